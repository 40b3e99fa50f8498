package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.config

/**
 * Product categories of the shoe-size preferences (ids as the preferences service names them) and
 * the shoe categories of the store mode product list that a preference searches in.
 */
enum class ShopProductCategory(val id: String) {
    MEN("mens"),
    WOMEN("womens"),
    BIG_KIDS("bigkids"),
    LITTLE_KIDS("littlekids"),
    INFANT_AND_TODDLER("infantandtoddler"),
    MENS_SHOES("mensshoes"),
    WOMENS_SHOES("womensshoes"),
    GIRLS_SHOES("girlsshoes"),
    BOYS_SHOES("boysshoes"),
    KIDS_SHOES("kids"),
    APPAREL("apparel"),
    UNKNOWN("");

    /**
     * The shoe categories searched for sizes saved under this category; none for apparel and
     * unknown ids.
     */
    fun searchCategories(): List<ShopProductCategory> = when (this) {
        MEN, MENS_SHOES -> listOf(MENS_SHOES)
        WOMEN, WOMENS_SHOES -> listOf(WOMENS_SHOES)
        BIG_KIDS, LITTLE_KIDS, INFANT_AND_TODDLER, KIDS_SHOES -> listOf(GIRLS_SHOES, BOYS_SHOES, KIDS_SHOES)
        GIRLS_SHOES -> listOf(GIRLS_SHOES)
        BOYS_SHOES -> listOf(BOYS_SHOES)
        APPAREL, UNKNOWN -> emptyList()
    }

    companion object {
        /** Ids compare ignoring case; "infants" is the older id of infant and toddler sizes. */
        @JvmStatic
        fun fromId(id: String?): ShopProductCategory {
            if (id.isNullOrEmpty()) return UNKNOWN
            if (id.equals("infants", ignoreCase = true)) return INFANT_AND_TODDLER
            return entries.firstOrNull { it.id.equals(id, ignoreCase = true) } ?: UNKNOWN
        }
    }
}

/*
 * Holds a decoded shop section and copies it into a SubCategorySection, passing six values by
 * position, with imageOrientation third, ahead of items, and the rest by name.
 */
package com.pelvarel.mobileapp.core.domain.shop.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input lacking a key still decodes, and a missing items key
 * becomes an empty list.
 */
@Serializable
data class ShopData(
    val cta: Cta? = null,
    val image: ImageData? = null,
    val items: List<ShopItemData>? = emptyList(),
    val mbox: String? = null,
    val name: String? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val type: String? = null,
    val theme: String? = null,
    val imageOrientation: String? = null
) {

    // The seventh SubCategorySection parameter is left at its default value.
    fun transformToSubCategorySection() =
        SubCategorySection(
            cta,
            image,
            imageOrientation,
            items,
            mbox,
            name,
            subtitle = subtitle,
            theme = theme,
            title = title,
            type = type
            )
}

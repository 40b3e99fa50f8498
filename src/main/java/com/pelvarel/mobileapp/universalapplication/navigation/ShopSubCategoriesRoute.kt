package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

/**
 * Sub-category destination of the shop graph; ShopSubCategoryComposable reads both values from the
 * back stack entry's arguments. Null by default, like ShopCategoriesRoute.
 */
@Serializable
data class ShopSubCategoriesRoute(
    val selectedCategory: String? = null,
    val selectedSubCategory: String? = null,
)

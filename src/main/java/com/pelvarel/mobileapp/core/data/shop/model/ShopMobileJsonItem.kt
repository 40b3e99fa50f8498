/*
 * Serializable shop category with an optional name and subcategory list; JSON keys that are absent
 * take the defaults.
 */
package com.pelvarel.mobileapp.core.data.shop.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopMobileJsonItem(
    val name: String? = null,
    val shopSubcategories: List<ShopSubcategory>? = emptyList()
)

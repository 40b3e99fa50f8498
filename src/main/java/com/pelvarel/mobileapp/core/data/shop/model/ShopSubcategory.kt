/*
 * Serializable subcategory with optional image, items, name and section URL; absent keys use the
 * defaults, while explicit JSON nulls stay null.
 */
package com.pelvarel.mobileapp.core.data.shop.model

import kotlinx.serialization.Serializable

@Serializable
data class ShopSubcategory(
    val image: Image? = null,
    val items: List<Item>? = emptyList(),
    val name: String? = null,
    val sectionURL: String? = null
)

/*
 * Models one shop sub-category section as a serializable value with every field nullable.
 */
package com.pelvarel.mobileapp.core.domain.shop.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing field still decodes: missing lists become empty,
 * anything else missing becomes null.
 */
@Serializable
data class SubCategorySection(
    val cta: Cta? = null,
    val image: ImageData? = null,
    val imageOrientation: String? = null,
    val items: List<ShopItemData>? = listOf(),
    val mbox: String? = null,
    val name: String? = null,
    val sku: List<String>? = listOf(),
    val subtitle: String? = null,
    val theme: String? = null,
    val title: String? = null,
    val type: String? = null
)

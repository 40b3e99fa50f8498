/*
 * Shop card content for serialization, with every field optional so absent keys decode to
 * defaults.
 */
package com.pelvarel.mobileapp.core.domain.shop.model

import kotlinx.serialization.Serializable

/**
 * items defaults to an empty list but still accepts an explicit null.
 */
@Serializable
data class HalfAndFullCardUI(
    val cta: Cta? = null,
    val image: ImageData? = null,
    val items: List<ShopItemData>? = emptyList(),
    val mbox: String? = null,
    val name: String? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val type: String? = null
)

package com.pelvarel.mobileapp.core.domain.shop.model

import kotlinx.serialization.Serializable

/**
 * One tile of a shop section. Every field defaults to null; items of a subcategory carry only
 * cta, image and name.
 */
@Serializable
data class ShopItemData(
    val cta: Cta? = null,
    val description: String? = null,
    val image: ImageData? = null,
    val name: String? = null,
    val title: String? = null,
    val type: String? = null,
    val color: String? = null,
    val isMember: Boolean? = null,
)

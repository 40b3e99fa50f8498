/*
 * Models a carousel block: an optional call-to-action, display settings and a list of Items
 * entries.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import com.pelvarel.mobileapp.core.data.shop.model.CtaResponse
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any absent key still decodes.
 */
@Serializable
data class ImageCarousel(
    val cta: CtaResponse? = null,
    val imageOrientation: String? = null,
    val items: List<Items>? = null,
    val name: String? = null,
    val theme: String? = null,
    val type: String? = null
)

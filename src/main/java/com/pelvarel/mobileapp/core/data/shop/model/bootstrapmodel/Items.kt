/*
 * Describes one entry of ImageCarousel.items, which has its own image, name and call-to-action.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import com.pelvarel.mobileapp.core.data.shop.model.CtaResponse
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null.
 */
@Serializable
data class Items(
    val cta: CtaResponse? = null,
    val image: Image? = null,
    val name: String? = null
)

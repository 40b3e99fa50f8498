/*
 * Describes one feature card as decoded by kotlinx.serialization, with a title, subtitle, image
 * and call to action.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import com.pelvarel.mobileapp.core.data.shop.model.CtaResponse
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so any key may be absent from the decoded input.
 */
@Serializable
data class FeatureCard(
    val cta: CtaResponse? = null,
    val image: Image? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val type: String? = null
)

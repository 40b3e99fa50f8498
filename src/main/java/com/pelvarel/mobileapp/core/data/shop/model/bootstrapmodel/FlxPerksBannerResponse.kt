/*
 * Holds a decoded perks banner with nested call-to-action, header image and perk models.
 */
package com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel

import com.pelvarel.mobileapp.core.data.shop.model.CtaResponse
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without error.
 */
@Serializable
data class FlxPerksBannerResponse(
    val cta: CtaResponse? = null,
    val headerImage: Image? = null,
    val headerTitle: String? = null,
    val perks: List<PerkResponse>? = null,
    val title: String? = null,
    val type: String? = null,
)

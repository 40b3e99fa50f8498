/*
 * Serializable product entry pairing an optional sku with its badges and per-variant badging.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class PlpBadgingProduct(
    val sku: String? = null,
    val badges: PlpBadges? = null,
    val variantOptions: List<PlpVariantBadging>? = null,
)

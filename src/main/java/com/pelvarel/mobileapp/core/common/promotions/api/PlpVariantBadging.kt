/*
 * Serializable variant entry pairing an optional sku with its badges, both defaulting to null.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class PlpVariantBadging(
    val sku: String? = null,
    val badging: PlpBadges? = null,
)

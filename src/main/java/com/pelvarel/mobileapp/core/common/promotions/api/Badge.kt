/*
 * Serializable pairing of one SKU string with its badging content.
 */
package com.pelvarel.mobileapp.core.common.promotions.api

import kotlinx.serialization.Serializable

@Serializable
data class Badge(
    val sku: String,
    val badging: Badging
)

/*
 * Serializable payload pairing a SKU and quantity with a price that may be null.
 */
package com.pelvarel.mobileapp.core.data.pdp.model

import kotlinx.serialization.Serializable

@Serializable
data class FlxPointsInfoRequest(
    val price: Double?,
    val quantity: Int,
    val sku: String,
)

/*
 * Holds a price's numeric amounts and matching display strings, along with an optional currency
 * code.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input that leaves out any of them.
 */
@Serializable
data class PriceData(
    val currencyIso: String? = null,
    val formattedOriginalPrice: String? = null,
    val formattedValue: String? = null,
    val originalPrice: Double? = null,
    val value: Double? = null
)

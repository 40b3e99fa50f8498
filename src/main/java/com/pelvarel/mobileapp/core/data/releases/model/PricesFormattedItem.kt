/*
 * Describes one price entry, pairing a display string with its numeric value, country, currency
 * and language.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so input missing any of these keys still decodes instead of
 * failing.
 */
@Serializable
data class PricesFormattedItem(
    val country: String? = null,
    val currencyIso: String? = null,
    val priceType: String? = null,
    val formattedValue: String? = null,
    val language: String? = null,
    val value: Double? = null,
    val info: String? = null
)

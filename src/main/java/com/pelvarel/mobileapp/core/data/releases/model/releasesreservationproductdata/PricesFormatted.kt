/*
 * Holds one price entry for kotlinx.serialization, with every field nullable and defaulting to
 * null, so keys missing from the input still decode.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.Serializable

@Serializable
data class PricesFormatted(
	val country: String? = null,
	val currencyIso: String? = null,
	val formattedValue: String? = null,
	val info: String? = null,
	val language: String? = null,
	val priceType: String? = null,
	val value: Double? = null
)

/*
 * Holds one reservation decoded from JSON with kotlinx.serialization, mapping each key by
 * @SerialName to a nullable field.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the JSON decode without error; statusCode alone
 * defaults to 0, so a missing key yields 0 but an explicit null yields null.
 */
@Serializable
data class Reservation(
    @SerialName("productId") val productId: String? = null,
    @SerialName("sizes") val sizes: List<Size>? = null,
    @SerialName("flags") val flags: Flags? = null,
    @SerialName("pricesFormatted") val pricesFormatted: List<PricesFormattedItem>? = null,
    @SerialName("prices") val prices: Prices? = null,
    @SerialName("event") val event: Event? = null,
    @SerialName("statusCode") val statusCode: Int? = 0,
    @SerialName("status") val status: String? = null,
    @SerialName("dataSourceInfo") val dataSourceInfo: String? = null,
    @SerialName("reservationId") val reservationId: String? = null,
    @SerialName("headStartsRedeemed") val headStartsRedeemed: Int? = null
)

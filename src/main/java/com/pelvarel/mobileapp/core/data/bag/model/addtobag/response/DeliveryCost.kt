/*
 * Serializable delivery cost with a currency code, display text and numeric value, all nullable.
 */
package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryCost(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
)

/*
 * Carries an amount as a currency code, display text and numeric value; any of them may be null.
 */
package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import kotlinx.serialization.Serializable

@Serializable
data class QuantityAmount(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
)

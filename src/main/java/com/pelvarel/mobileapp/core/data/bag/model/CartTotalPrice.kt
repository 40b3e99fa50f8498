/*
 * Serializable cart total whose currency, formatted text and amount each default to null.
 */
package com.pelvarel.mobileapp.core.data.bag.model

import kotlinx.serialization.Serializable

@Serializable
data class CartTotalPrice(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null,
)

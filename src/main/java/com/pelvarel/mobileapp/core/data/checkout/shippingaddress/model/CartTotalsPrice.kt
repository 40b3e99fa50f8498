/*
 * Serializable cart total price; each field defaults to null when the input omits it.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class CartTotalsPrice(
    val currencyIso: String? = null,
    val formattedValue: String? = null,
    val value: Double? = null
)

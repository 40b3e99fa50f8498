/*
 * Serializable PayPal payload: a nonce, checkout and type strings, plus a Details object.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class AddPaypalInfoCart(
    val nonce: String,
    val checkoutType: String,
    val type: String,
    val details: Details
)

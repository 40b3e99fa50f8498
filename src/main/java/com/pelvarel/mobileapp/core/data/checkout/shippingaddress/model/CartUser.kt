/*
 * Serializable cart user; both fields default to null when the input omits them.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.Serializable

@Serializable
data class CartUser(
    val id: String? = null,
    val type: String? = null
)

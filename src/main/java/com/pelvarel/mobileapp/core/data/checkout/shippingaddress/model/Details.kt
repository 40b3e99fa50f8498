/*
 * Serializable contact details for a payer, with required shipping and billing addresses.
 */
package com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if either address key is missing, since neither has a default; payerID reads and
 * writes the key payerId.
 */
@Serializable
data class Details(
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    @SerialName("payerId")
    val payerID: String?,
    val shippingAddress: IngAddress,
    val billingAddress: IngAddress
)

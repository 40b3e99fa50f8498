/*
 * Pairs optional card attributes with a payment type; both default to null.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAuthorization(
    val attributes: PaymentAttributes? = null,
    val paymentType: String? = null
)

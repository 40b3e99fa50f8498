/*
 * Holds optional card details for a payment; each field defaults to null when absent.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAttributes(
    val cardLast4: String? = null,
    val cardType: String? = null,
    val cardTypeDisplay: String? = null
)

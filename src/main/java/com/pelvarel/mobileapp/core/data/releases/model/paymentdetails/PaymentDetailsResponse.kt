/*
 * Serializable payment list: a missing "payments" field decodes as empty, an explicit null stays
 * null.
 */
package com.pelvarel.mobileapp.core.data.releases.model.paymentdetails

import kotlinx.serialization.Serializable

@Serializable
data class PaymentDetailsResponse(
    val payments: List<Payment>? = listOf()
)

/*
 * Serializable model of an authorised amount: raw and formatted text plus the payment type, with
 * every field nullable.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthAmount(
    val authAmount: String?,
    val authAmountFormatted: String?,
    val paymentType: String?
)

/*
 * Wraps a nullable AuthAmount list; with no default, decoding requires the key.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAuth(
    val authAmounts: List<AuthAmount>?
)

/*
 * Serializable wrapper whose authorization list is optional and defaults to null.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsPayment(
    val authorizations: List<PaymentAuthorization>? = null,
)

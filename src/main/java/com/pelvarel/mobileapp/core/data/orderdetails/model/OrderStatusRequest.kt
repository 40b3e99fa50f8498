/*
 * Serializable pair of required, non-null code and customer email strings.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusRequest(
    val code: String,
    val customerEmail: String,
)

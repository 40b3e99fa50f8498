/*
 * Serializable pairing of nullable order number and email, flag defaulting false.
 */
package com.pelvarel.mobileapp.core.data.orderdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDetailsArgs(
    val orderNumber: String?,
    val userEmail: String?,
    val isFromOrderList: Boolean = false,
)

/*
 * Input for an order status lookup: an optional order number and email, both null by default.
 */
package com.pelvarel.mobileapp.core.domain.orderdetails

data class OrderDetailsUseCaseData(
    val orderNumber: String? = null,
    val orderEmail: String? = null
)

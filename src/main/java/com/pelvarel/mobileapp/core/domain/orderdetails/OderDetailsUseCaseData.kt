/*
 * Input for an order lookup: one optional order number, null by default.
 */
package com.pelvarel.mobileapp.core.domain.orderdetails

data class OderDetailsUseCaseData(
    val orderNumber: String? = null
)

/*
 * Purchase data: required transaction ID, currency, value and items, plus nullable tax, shipping,
 * coupon and affiliation.
 */
package com.pelvarel.mobileapp.core.common.analytics

data class GA4PurchaseEvent(
    val transactionId: String,
    val currency: String,
    val value: Double,
    val tax: Double?,
    val shipping: Double?,
    val coupon: String?,
    val affiliation: String?,
    val items: List<GA4PurchaseItem>,
)

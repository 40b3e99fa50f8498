/*
 * Carries add-payment-info event data: currency, value, payment type, coupon and items.
 */
package com.pelvarel.mobileapp.core.common.analytics

data class GA4AddPaymentInfoEvent(
    val currency: String,
    val value: Double,
    val paymentType: String?,
    val coupon: String?,
    val items: List<GA4AddPaymentInfoItem>,
)

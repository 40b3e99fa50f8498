/*
 * Begin-checkout event data where the currency and the item list may be null.
 */
package com.pelvarel.mobileapp.core.common.analytics

data class GA4BeginCheckoutEvent(
    val currency: String?,
    val value: Double,
    val coupon: String?,
    val items: List<GA4BeginCheckoutItem>?,
)

/*
 * View-item event data with a nullable item list, currency and coupon.
 */
package com.pelvarel.mobileapp.core.common.analytics

data class GA4ViewItemEvent(
    val items: List<GA4ViewItem>?,
    val currency: String?,
    val value: Double,
    val coupon: String?,
)

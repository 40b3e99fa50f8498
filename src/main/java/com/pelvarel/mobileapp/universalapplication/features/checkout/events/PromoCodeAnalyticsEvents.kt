/*
 * Defines the promo code analytics event, whose parameter map holds exactly three string entries:
 * cart ID, coupon ID and event action. It is handed straight to AnalyticsEvent with no builder
 * step.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent

object PromoCodeAnalyticsEvents {

    /**
     * Promo code event
     */
    class PromoCodeEvent(
        event: String,
        cartId: String,
        couponId: String,
        eventAction: String,
        commonAnalytics: Map<String, Map<String, Any?>>
    ) : AnalyticsEvent(
        event,
        mapOf(
            "cart_id" to cartId,
            "coupon_id" to couponId,
            "eventAction" to eventAction
        ),
        commonAnalytics
    )
}

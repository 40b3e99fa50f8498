/*
 * Builds the "Content Clicked" analytics event, which carries one identifier attribute plus the
 * caller's common analytics.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent

object AemContentAnalyticsEvent {
    class AemEvents(
        identifier: String,
        commonAnalytics: Map<String, Map<String, Any?>>
    ) : AnalyticsEvent(
        "Content Clicked",
        mapOf("identifier" to identifier),
        commonAnalytics
    )
}

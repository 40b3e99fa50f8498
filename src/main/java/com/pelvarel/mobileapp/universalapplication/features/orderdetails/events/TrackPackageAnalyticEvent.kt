/*
 * Defines the track-package analytics event, sent as Account Interaction with a fixed eventAction
 * plus the caller's common analytics.
 */
package com.pelvarel.mobileapp.universalapplication.features.orderdetails.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent

object TrackPackageAnalyticEvent {
    class TrackPackageEvent(commonAnalytics: Map<String, Map<String, Any?>>) : AnalyticsEvent(
        "Account Interaction",
        mapOf(
            "eventAction" to "trackPackage"
        ),
        commonAnalytics
    )
}

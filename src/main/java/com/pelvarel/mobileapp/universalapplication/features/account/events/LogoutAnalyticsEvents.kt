/*
 * Analytics event named "Logout" that passes the caller's shared analytics map through unchanged
 * as its context parameters.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent

object LogoutAnalyticsEvents {

    class LogoutEvent(commonAnalytics: Map<String, Map<String, Any?>>) : AnalyticsEvent(
        eventName = "Logout",
        contextParams = commonAnalytics
    )
}

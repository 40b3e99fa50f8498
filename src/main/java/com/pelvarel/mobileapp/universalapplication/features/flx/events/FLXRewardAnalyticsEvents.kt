package com.pelvarel.mobileapp.universalapplication.features.flx.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent

object FLXRewardAnalyticsEvents {

    /**
     * Event type is always "Account Interaction"; the five arguments become params entries
     * keyed by their parameter names.
     */
    class FLXRewardClickedEvent(
        eventAction: String,
        expiration: String,
        id: String,
        rewardId: String,
        title: String,
        commonAnalytics: Map<String, Map<String, Any?>>,
    ) : AnalyticsEvent(
        eventName = "Account Interaction",
        params = mapOf(
            "eventAction" to eventAction,
            "expiration" to expiration,
            "id" to id,
            "rewardId" to rewardId,
            "title" to title,
        ),
        contextParams = commonAnalytics,
    )
}

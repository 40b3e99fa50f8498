package com.pelvarel.mobileapp.universalapplication.common.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder

class NavigationEvents {
    /**
     * Navigation taps are reported with select-promotion parameters. navigationPosition may be
     * null or hold null entries, and is handed on as given.
     */
    class NavigationEvent(
        event: String,
        eventAction: String,
        navigationMain: String,
        navigationName: String,
        navigationPosition: List<String?>?,
        commonAnalytics: Map<String, Any>
    ) :
        AnalyticsEvent(
            event,
            AnalyticsParametersBuilder.build {
                selectPromotion(
                    eventAction,
                    navigationMain,
                    navigationName,
                    navigationPosition
                )
            },
            commonAnalytics
        )
}

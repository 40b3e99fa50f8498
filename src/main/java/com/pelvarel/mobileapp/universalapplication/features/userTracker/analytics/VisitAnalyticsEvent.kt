package com.pelvarel.mobileapp.universalapplication.features.userTracker.analytics

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent

class VisitAnalyticsEvent {
    /**
     * Adds no behaviour: name, event parameters and common parameters go to AnalyticsEvent unchanged.
     */
    class VisitStartEvent(
        eventName: String,
        eventParams: Map<String, Any?>,
        commonParams: Map<String, Any?>
    ) : AnalyticsEvent(eventName, eventParams, commonParams)
}

package com.pelvarel.mobileapp.universalapplication.features.userTracker.analytics

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent

class VisitAnalyticsEvent {
    /**
     * Adds no behaviour: name, attributes and context data go to AnalyticsEvent unchanged.
     */
    class VisitStartEvent(
        name: String,
        attributes: Map<String, Any>,
        contextData: Map<String, Any>
    ) : AnalyticsEvent(name, attributes, contextData)
}

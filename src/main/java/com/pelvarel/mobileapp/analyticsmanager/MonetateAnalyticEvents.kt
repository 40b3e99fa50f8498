package com.pelvarel.mobileapp.analyticsmanager

class MonetateAnalyticEvents {

    object MonetateTrackViewScreen : AnalyticsScreen()

    class
    /**
     * Adds no behaviour; all four values pass unchanged to AnalyticsEvent.
     */
    MonetateTrackViewEvents(
        name: String,
        params: Map<String, Any?>,
        contextParams: Map<String, Any>,
        priority: Int
    ) : AnalyticsEvent(name, params, contextParams, priority)
}

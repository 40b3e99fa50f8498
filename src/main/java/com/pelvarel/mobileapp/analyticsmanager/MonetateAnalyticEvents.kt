/*
 * Groups a parameterless Monetate screen object with an event class that passes its name,
 * parameters, context parameters and priority (default zero) to AnalyticsEvent.
 */
package com.pelvarel.mobileapp.analyticsmanager

class MonetateAnalyticEvents {

    object MonetateTrackViewScreen : AnalyticsScreen("MonetateTrackViewScreen", emptyMap<String, Any?>(), emptyMap<String, Any?>())

    class
    MonetateTrackViewEvents(
        name: String,
        params: Map<String, Any?> = emptyMap(),
        contextParams: Map<String, Any?> = emptyMap(),
        priority: Int = 0
    ) : AnalyticsEvent(name, params, contextParams, priority)
}

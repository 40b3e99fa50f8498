package com.pelvarel.mobileapp.analyticsmanager

/**
 * Implementations report screens with a typed name, a session id and extra properties.
 */
interface ScreenAnalytics {

    suspend fun trackScreenEvent(
        screenName: AnalyticsScreenNames,
        sessionID: String?,
        additionalProperties: List<AnalyticsProperty>
    )

    suspend fun sendTiming(event: String, value: Float)
}

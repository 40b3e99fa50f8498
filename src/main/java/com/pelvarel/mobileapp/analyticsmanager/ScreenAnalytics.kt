package com.pelvarel.mobileapp.analyticsmanager

/**
 * Implementations report screens with a typed name, a title and extras.
 */
interface ScreenAnalytics {

    suspend fun trackScreenEvent(
        screenName: AnalyticsScreenNames,
        screenTitle: String,
        extras: List<ExtraOptions>
    )

    suspend fun sendTiming(event: String, value: Float)
}

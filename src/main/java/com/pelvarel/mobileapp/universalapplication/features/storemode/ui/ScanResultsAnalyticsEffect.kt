/*
 * Records the scan-results screen event with the session id and no extra properties. It then
 * resets shouldTrackScanResults to false, so the listener's next scan can set it to true again.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.analyticsmanager.ScreenAnalytics

internal suspend fun ScanResultsAnalyticsEffect(
    analytics: ScreenAnalytics,
    sessionId: String,
    shouldTrackScanResults: MutableState<Boolean>,
) {
    analytics.trackScreenEvent(
        screenName = AnalyticsScreenNames.STORE_MODE_SCAN_RESULTS,
        sessionID = sessionId,
        additionalProperties = emptyList(),
    )
    shouldTrackScanResults.value = false
}

/*
 * Reports a screen view: trackScreen builds a ScreenCall from the dependencies bundled in
 * UserEventParams and hands it to that bundle's analyticsManager.
 */
package com.pelvarel.mobileapp.universalapplication.common.screenevent

import com.pelvarel.mobileapp.universalapplication.common.UserEventParams

internal object ScreenTrackingUtils {
    /**
     * screenName fills both the event type and the name entry, so the two always match here.
     */
    suspend fun trackScreen(screenName: String, screenType: String, userEventParams: UserEventParams) {
        val screenCallAnalyticEvent = ScreenCallAnalyticEvent.createScreenCall(
            screenName,
            screenName,
            screenType,
            userEventParams.commonAnalytics,
            userEventParams.analyticsDataMapper
        )
        userEventParams.analyticsManager.trackScreen(screenCallAnalyticEvent)
    }

    suspend fun trackReleasesScreen(screenName: String, eventParams: UserEventParams) {
        trackScreen(screenName, "releases", eventParams)
    }

}

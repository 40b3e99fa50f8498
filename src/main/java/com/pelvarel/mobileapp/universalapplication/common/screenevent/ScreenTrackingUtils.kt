package com.pelvarel.mobileapp.universalapplication.common.screenevent

import com.pelvarel.mobileapp.universalapplication.common.UserEventParams

internal object ScreenTrackingUtils {
    suspend fun trackScreen(name: String, screenType: String, eventParams: UserEventParams) {
        // The screen name is passed as both the screen event and the name, so both carry the same
        // value.
        val screenCallAnalyticEvent = ScreenCallAnalyticEvent.createScreenCall(
            name,
            name,
            screenType,
            eventParams.commonAnalytics,
            eventParams.analyticsDataMapper
        )
        eventParams.analyticsManager.trackScreen(screenCallAnalyticEvent)
    }

    /**
     * Releases screens always use the fixed screen type "releases".
     */
    suspend fun trackReleasesScreen(screenName: String, eventParams: UserEventParams) {
        trackScreen(screenName, "releases", eventParams)
    }

}

/*
 * Reports an error in two steps. ErrorAnalyticEvent first builds the call, and the analytics
 * manager then sends it. The mapper, common data and manager all come from the same
 * UserEventParams.
 */
package com.pelvarel.mobileapp.universalapplication.common.errorevent

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams

object ErrorTrackingUtils {
    suspend fun trackErrorEvent(
        params: AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams,
        userEventParams: UserEventParams
    ) {
        val call = ErrorAnalyticEvent.createErrorEventCall(
            trackErrorEventParams = params,
            userEventParams = userEventParams
        )
        userEventParams.analyticsManager.trackEvent(call)
    }
}

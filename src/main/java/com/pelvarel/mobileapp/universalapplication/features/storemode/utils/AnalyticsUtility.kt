/*
 * Sends a store mode failure to the shared error tracker with a fixed event name and action. Only
 * the source label can vary, and it defaults to the same text as the event name.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.utils

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils

public suspend fun trackErrorEvent(
    failure: Failure,
    source: String = "Store Mode",
    commonProperties: UserEventParams,
) {
    // commonProperties are passed through unchanged beside the event parameters.
    ErrorTrackingUtils.trackErrorEvent(
        AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
            eventAction = "store_mode",
            failure = failure,
            source = source,
            event = "Store Mode",
        ),
        commonProperties,
    )
}

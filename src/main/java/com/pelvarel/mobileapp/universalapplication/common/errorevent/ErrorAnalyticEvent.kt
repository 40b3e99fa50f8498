/*
 * Builds the analytics event for an error. The tracked event and action become common parameters
 * through the user's mapper and common-analytics helper. The source, any API error and the extra
 * params are then packed with the event name into an ErrorCall.
 */
package com.pelvarel.mobileapp.universalapplication.common.errorevent

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams

object ErrorAnalyticEvent {
    suspend fun createErrorEventCall(
        trackErrorEventParams: AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams,
        userEventParams: UserEventParams
    ): ErrorCall {
        // Only the event and action shape the common data; source, failure and params go into the
        // separate data map below.
        val analyticsDataModel = userEventParams.analyticsDataMapper.createAnalyticsDataModel(
            trackErrorEventParams.event,
            trackErrorEventParams.eventAction
        )
        val commonParams = userEventParams.commonAnalytics.getMapCommon(analyticsDataModel)

        val data: Map<String, Any?> = mapOf(
            "source" to trackErrorEventParams.source,
            // Only API request failures carry an API error to report
            "data" to trackErrorEventParams.failure.takeIf { it !is Failure.NetworkConnectionFailure }
                ?.let { (it as? Failure.ApiRequestFailure)?.apiError },
            "params" to trackErrorEventParams.params
        )

        return ErrorCall(
            eventName = trackErrorEventParams.eventName,
            data = data,
            commonParams = commonParams
        )
    }

    /**
     * Adds no members of its own and only forwards the name and both maps to AnalyticsEvent.
     */
    class ErrorCall(eventName: String, data: Map<String, Any?>, commonParams: Map<String, Any?>) :
        AnalyticsEvent(eventName, data, commonParams)
}

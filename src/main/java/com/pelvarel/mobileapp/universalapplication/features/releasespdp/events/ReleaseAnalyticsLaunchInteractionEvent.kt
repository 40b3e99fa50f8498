/*
 * Defines one analytics event for a release launch interaction. It passes the event name, one
 * eventAction parameter and the shared context map to AnalyticsEvent.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder

object ReleaseAnalyticsLaunchInteractionEvent {



    class ReleaseLaunchInteractionEvent(event: String, eventAction: String, commonAnalytics: Map<String, Map<String, Any?>>) :
        AnalyticsEvent(
            eventName = event,
            params = AnalyticsParametersBuilder.build {
                addParameter(eventAction, "eventAction")
            },
            contextParams = commonAnalytics)
}

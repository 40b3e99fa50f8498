/*
 * Defines a navigation analytics event. Its parameter map comes from a private builder extension,
 * which records the action, main and name texts and the position list only when at least one of
 * those texts is meaningful.
 */
package com.pelvarel.mobileapp.universalapplication.common.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsParametersBuilder
import com.pelvarel.mobileapp.core.common.isMeaningful

class NavigationEvents {
    /**
     * event becomes the event name, while eventAction goes only into the parameter map;
     * commonAnalytics is passed through unchanged.
     */
    class NavigationEvent(
        event: String,
        eventAction: String,
        navigationMain: String,
        navigationName: String,
        navigationPosition: List<String?>?,
        commonAnalytics: Map<String, Any>
    ) :
        AnalyticsEvent(
            event,
            AnalyticsParametersBuilder.build {
                selectPromotion(
                    eventAction,
                    navigationMain,
                    navigationName,
                    navigationPosition
                )
            },
            commonAnalytics
        )
}

/**
 * Adds nothing unless at least one of the three texts is meaningful; the position list goes in
 * under "url".
 */
private fun AnalyticsParametersBuilder.selectPromotion(
    eventAction: String?,
    navigationMain: String?,
    navigationName: String?,
    navigationPosition: List<String?>?
) {
    if (eventAction.isMeaningful() || navigationMain.isMeaningful() || navigationName.isMeaningful()) {
        // Once the check passes, all four values are handed to addParameter, including any that
        // are not meaningful on their own.
        addParameter(eventAction, "eventAction")
        addParameter(navigationMain, "navigationMain")
        addParameter(navigationName, "navigationName")
        addParameter(navigationPosition, "url")
    }
}

/*
 * Defines the sort-change analytics event. It reuses the "Product List Filtered" event name and
 * differs from the filter event only in sending a sorts list under the "sorts" key.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.Sorts

object SortAnalyticsEvents {
    class SortClicked(
        eventAction:String,
        sorts:List<Sorts>,
        commonAnalytics: Map<String, Map<String, Any?>>
    ): AnalyticsEvent(
        eventName = "Product List Filtered",
        params = mapOf("eventAction" to eventAction, "sorts" to sorts),
        contextParams = commonAnalytics
    )
}

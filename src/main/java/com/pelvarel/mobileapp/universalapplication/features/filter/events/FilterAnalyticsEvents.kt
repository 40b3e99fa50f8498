/*
 * Defines the filter-change analytics event, named "Product List Filtered". It carries the action
 * text and the filter list as params and passes the common maps through as context params.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.FilterDataModel

object FilterAnalyticsEvents {
    class FilterClicked(
           eventAction:String,
           filters:List<FilterDataModel>,
           commonAnalytics: Map<String, Map<String, Any?>>
    ): AnalyticsEvent(
        eventName = "Product List Filtered",
        params = mapOf("eventAction" to eventAction, "filters" to filters),
        contextParams = commonAnalytics
    )
}

/*
 * Defines the analytics events for product list interactions. Each one passes a fixed event name
 * and a parameter map to the AnalyticsEvent base constructor, and the click event also forwards
 * the shared context maps.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent

object PlpAnalyticsEvents {
    /**
     * Takes no arguments, so every instance sends the same single swatchChange action.
     */
    class PlpVariantsClick :
        AnalyticsEvent(
            eventName = " PLP Interaction",
            params =
                mapOf(
                    "eventAction" to "swatchChange",
                ),
        )

    /**
     * Null values among the fixed keys stay in params, but null entries from
     * searchConstructorProperties are dropped. Its remaining keys override matching fixed ones
     * through plus, so "sku" to "B" replaces the sku argument.
     */
    class PlpClicked(
        eventAction: String,
        listName: String,
        pageType: String,
        position: Int,
        sku: String?,
        commonAnalytics: Map<String, Map<String, Any?>>,
        productName: String?= null,
        totalResults: Int?= null,
        token: String? = null,
        component: String? = null,
        searchConstructorProperties: Map<String, String?> = mutableMapOf()
    ) :
        AnalyticsEvent(
            eventName = "Product Clicked",
            params = mapOf(
                "eventAction" to eventAction,
                "listName" to listName,
                "pageType" to pageType,
                "position" to position,
                "sku" to sku,
                "token" to token,
                "component" to component,
                "productName" to  productName,
                "totalResults" to totalResults
            ).plus(searchConstructorProperties.filterValues { it != null }),
            contextParams = commonAnalytics
        )

}

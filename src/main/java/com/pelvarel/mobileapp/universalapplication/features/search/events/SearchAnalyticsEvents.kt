package com.pelvarel.mobileapp.universalapplication.features.search.events

import com.pelvarel.mobileapp.analyticsmanager.AnalyticsEvent

/**
 * Analytics Event Definitions related to the Search feature
 */
object SearchAnalyticsEvents {
    /**
     * Search Typeahead Impression Event
     * This event is fired when the user opens a search intent to enter a query
     *
     *
     * @param commonAnalytics generic additional attributes to add to the event
     */
    class SearchTypeAheadClicked(commonAnalytics: Map<String, Map<String, Any?>>) : AnalyticsEvent(
        eventName = "Search Typeahead Impression",
        params = mapOf(
            Pair("eventAction", "typeahead impression")
        ),
        contextParams = commonAnalytics
    )

    /**
     * Search Typeahead Action Event
     * This event is fired when the user clears all searches via the `Clear All` button
     *
     *
     * @param commonAnalytics generic additional attributes to add to the event
     */
    class ClearAllClicked(commonAnalytics: Map<String, Map<String, Any?>>) : AnalyticsEvent(
        eventName = "Search Typeahead Action",
        params = mapOf(
            Pair("eventAction", "remove all recent searches")
        ),
        contextParams = commonAnalytics
    )

    /**
     * Search Clicked Event
     * This event is fired when the user clicks the `Search` button
     *
     *
     * @param eventAction hardcoded interaction action item
     * @param enteredName the exact user entered term
     * @param query the query string of the performed search (different from `entered_term` if using Typeaheads)
     * @param typeAheadTerm if using Typeaheads, the exact term the user clicked on
     * @param commonAnalytics generic additional attributes to add to the event
     */
    class SearchClicked(
        eventAction: String,
        enteredName: String,
        query: String,
        typeAheadTerm: String?,
        commonAnalytics: Map<String, Map<String, Any?>>
    ) : AnalyticsEvent(
        eventName = "Products Searched",
        params = mapOf(
            Pair("eventAction", eventAction),
            Pair("enteredTerm", enteredName),
            Pair("query", query),
            Pair("typeAheadTerm", typeAheadTerm)
        ),
        contextParams = commonAnalytics
    )

    /**
     * Suggestion Tile Clicked Event
     * This event is fired when the user clicks on a suggestion
     * from the Typeheads
     *
     *
     * @param eventAction hardcoded interaction action item
     * @param query the query string of the performed search (different from `entered_term` if using Typeaheads)
     * @param commonAnalytics generic additional attributes to add to the event
     */
    class SuggestionClicked(
        eventAction: String?,
        query: String?,
        commonAnalytics: Map<String, Map<String, Any?>>
    ) : AnalyticsEvent(
        eventName = "Products Searched",
        params = mapOf(
            Pair("eventAction", eventAction),
            Pair("query", query)
        ),
        contextParams = commonAnalytics
    )
}

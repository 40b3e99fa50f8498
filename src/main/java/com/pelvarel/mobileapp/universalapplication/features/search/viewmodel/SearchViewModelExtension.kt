/*
 * Sends one SearchClicked analytics event for a search submission, in a coroutine on
 * viewModelScope so the caller does not wait. A view model labelled "Search" supplies the common
 * analytics map.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.universalapplication.features.search.events.SearchAnalyticsEvents
import kotlinx.coroutines.launch

fun SearchViewModel.sendAnalyticsData(
    typeaheadTerm: String,
    searchQueryResult: String,
    userInitiatedTerm: String
) {
    viewModelScope.launch {
        val viewAnalyticsDataModel = with(userEventParams) {
            analyticsDataMapper.createAnalyticsDataModel(
                "Search",
                "Search"
            )
        }
        with(userEventParams) {
            // A non-empty typeahead term wins: typeahead "shoes" with typed "sho" gives source
            // "typeahead" and entered name "shoes"; an empty one uses the typed term.
            val source = if (typeaheadTerm.isNotEmpty()) {
                "typeahead"
            } else {
                "user initiated"
            }
            analyticsManager.trackEvent(
                SearchAnalyticsEvents.SearchClicked(
                    eventAction = source,
                    enteredName = if (typeaheadTerm.isEmpty()) userInitiatedTerm else typeaheadTerm,
                    query = searchQueryResult,
                    typeAheadTerm = typeaheadTerm,
                    commonAnalytics = commonAnalytics.getMapCommon(viewAnalyticsDataModel)
                )

            )
        }
    }
}

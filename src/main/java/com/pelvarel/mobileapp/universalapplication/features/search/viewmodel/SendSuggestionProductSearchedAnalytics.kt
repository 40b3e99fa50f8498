/*
 * Reports a tap on a recent or top search suggestion as one SuggestionClicked event, in a
 * viewModelScope coroutine, with the "Search" view model's common analytics map.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.universalapplication.features.search.events.SearchAnalyticsEvents
import kotlinx.coroutines.launch

fun SearchViewModel.sendSuggestionProductSearchedAnalytics(
    isRecentSearches: Boolean,
    isTopSearches: Boolean,
    query: String
) {
    viewModelScope.launch {
        val viewAnalyticsDataModel =
            with(userEventParams) {
                analyticsDataMapper.createAnalyticsDataModel(
                    "Search",
                    "Search"
                )
            }
        // Recent searches take priority when both flags are true; with neither set the coroutine
        // returns and no event is sent, though the view model was already built.
        val suggestionMethod = when {
            isRecentSearches -> "recentSearches"
            isTopSearches -> "topSearches"
            else -> null
        } ?: return@launch
        with(userEventParams) {
            analyticsManager.trackEvent(
                SearchAnalyticsEvents.SuggestionClicked(
                    eventAction = suggestionMethod,
                    query = query,
                    commonAnalytics = commonAnalytics.getMapCommon(viewAnalyticsDataModel)
                )
            )
        }
    }
}

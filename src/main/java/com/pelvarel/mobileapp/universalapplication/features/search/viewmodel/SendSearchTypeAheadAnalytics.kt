/*
 * Reports the search typeahead impression to analytics while the SearchState flag
 * isSearchTypeAheadUnViewed is true. In a viewModelScope coroutine it checks the flag, builds a
 * "Search Typeahead Impression" view model, sends SearchTypeAheadClicked with its common map, then
 * clears the flag via setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.universalapplication.features.search.events.SearchAnalyticsEvents
import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import kotlinx.coroutines.launch

fun SearchViewModel.sendSearchTypeAheadAnalyticsData() {
    viewModelScope.launch {
        // A false flag means the impression was already sent, so the coroutine ends without
        // tracking.
        if (!(currentState as SearchState).isSearchTypeAheadUnViewed) return@launch
        val viewAnalyticsModel = with(userEventParams) {
            analyticsDataMapper.createAnalyticsDataModel(
                "Search Typeahead Impression",
                "Search Typeahead Impression"
            )
        }
        with(userEventParams) {
            analyticsManager.trackEvent(
                SearchAnalyticsEvents.SearchTypeAheadClicked(
                    commonAnalytics.getMapCommon(
                        viewAnalyticsModel
                    )
                )
            )
        }
        // The impression is reported only once
        setState { copy(isSearchTypeAheadUnViewed = false) }
    }
}

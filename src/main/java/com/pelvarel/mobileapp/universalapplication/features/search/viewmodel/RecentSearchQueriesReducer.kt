/*
 * Turns any search state into one marked as an empty search, leaving every other field to
 * withEmptySearch.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.search.state.withEmptySearch

class RecentSearchQueriesReducer {
    fun reduce(state: SearchState): SearchState = state.withEmptySearch(isEmptySearch = true)
}

package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.search.state.withEmptySearch

/**
 * Marks the state as loading; other fields come from withEmptySearch.
 */
fun withEmptySearchQuery(state: SearchState): SearchState = state.withEmptySearch(
    isLoading = true
)

/*
 * Marks the state as an empty search and then sets loading to true, applying both flags in that
 * order.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState
import com.pelvarel.mobileapp.universalapplication.features.search.state.withEmptySearch
import com.pelvarel.mobileapp.universalapplication.features.search.state.withLoading

fun withEmptySearchQuery(state: SearchState): SearchState = state.withEmptySearch(
    isEmptySearch = true
).withLoading(true)

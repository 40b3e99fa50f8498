package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.search.state.SearchState

// Always fails with a NullPointerException.
fun resetSearchState(state: SearchState): SearchState = throw NullPointerException()

package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.filter.state.withFilterList

/**
 * Updates the state with the current filter items
 */
internal suspend fun FilterViewModel.updateSelectionFilterList() {
    // toMutableList() sends a copy, so later edits to facets don't change this state.
    setState { withFilterList(facets.toMutableList()) }
}

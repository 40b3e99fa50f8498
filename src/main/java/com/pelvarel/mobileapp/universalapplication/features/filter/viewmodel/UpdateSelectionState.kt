package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.filter.state.withLoading

/**
 * Updates the state to be in 'loading' mode for the selection update
 */
internal suspend fun FilterViewModel.updateSelectionState() {
    // Keeps the current state and only switches loading on.
    setState { withLoading() }
}

package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

/**
 * Puts the state into loading mode, then updates it for the batch of selections
 */
internal suspend fun FilterViewModel.updateMiscellaneousSelectionsBatch() {
    // Loading must be set before the filter list is published.
    updateMiscellaneousSelectionsBatchState()
    miscellaneousSelectionsBatchUpdate()
}

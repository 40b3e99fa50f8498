package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

/**
 * Clear all filter selections without fetching new data from the server.
 */
internal fun clearAllFiltersWithoutNewRequest(viewModel: FilterViewModel) {
    // Unlike clearAllFilters, appliedFacets, analytics and the view state stay unchanged.
    viewModel.selectedValues.clear()
    viewModel.selectedCount.intValue = 0
    viewModel.hasSelections.value = false
    viewModel.filterUseCase.clearCounts()
}

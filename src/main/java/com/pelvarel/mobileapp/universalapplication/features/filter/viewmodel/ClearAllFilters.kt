/*
 * Resets every filter selection held by a FilterViewModel. It reports a clear-all analytics event,
 * empties the selections, counts and applied facets, then finishes with loading off, clear-all
 * unset and no sort.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

internal suspend fun clearAllFilters(viewModel: FilterViewModel) {
    viewModel.setState { clearAllFiltersState(this) }

    // This runs before the clearing below, so selectedValues still holds the current selections
    // when it is passed.
    viewModel.filterAnalytics.sendAnalyticsData(
        isBreadCrumb = false,
        analyticsData = "Global Filter",
        isClearAll = true,
        source = viewModel.analyticsSource,
        appliedFacets = viewModel.selectedValues,
        menuItem = viewModel.analyticsContext
    )

    viewModel.selectedValues.clear()
    viewModel.selectedCount.intValue = 0
    viewModel.hasSelections.value = false
    viewModel.filterUseCase.clearCounts()
    viewModel.appliedFacets.clear()

    viewModel.setState {
        copy(
            isLoading = false,
            isNetworkError = true,
            isClearAll = false,
            sort = null
        )
    }
}

package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import com.pelvarel.mobileapp.core.data.search.model.Facet

/**
 * Sends the analytics call when the main filter is selected
 */
internal suspend fun FilterViewModel.updateMainFilterItemList(facet: Facet, source: String) {
    // true marks a selection event; removeGeneralFilters sends false for removals.
    analytics.sendAnalyticsData(true, facet, source = source,
        searchQuery = searchQuery, selectedFilterItems = selectedItems, searchPageInfo = pageInfo)
}

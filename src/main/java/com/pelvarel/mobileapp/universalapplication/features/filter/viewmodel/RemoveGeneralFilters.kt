package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import com.pelvarel.mobileapp.core.data.search.model.Facet

/**
 * Removes the given filter and any selected filter named after its code from the filter list.
 */
internal suspend fun FilterViewModel.removeGeneralFilters(facet: Facet, source: String) {
    // Takes the name part before the first ':', e.g. "gender:men" gives "gender"; a name without
    // ':' is used whole.
    val code: String = facet.name.orEmpty().substringBefore(":")
    val removeList: MutableList<Facet> = arrayListOf(facet)
    // Selected items named exactly after that code are removed along with the facet.
    removeList.addAll(selectedItems.items.filter { it.name == code })

    removeList.forEach { itemToRemove ->
        analytics.sendAnalyticsData(false, itemToRemove, source = source,
            searchQuery = searchQuery, selectedFilterItems = selectedItems, searchPageInfo = pageInfo)
        selectedItems.remove(itemToRemove)
        filterUseCase.counts.remove(itemToRemove)
    }
}

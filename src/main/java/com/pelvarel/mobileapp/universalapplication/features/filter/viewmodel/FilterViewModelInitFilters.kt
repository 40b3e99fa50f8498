/*
 * Loads filter data into the view model. It first marks the state as loading. It then keeps any
 * gender and product-type facets that are already set, stores the data, and rebuilds the filter
 * item list from the data merged with the current selections. The state ends as loaded even when
 * building the list throws.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import com.pelvarel.mobileapp.core.common.logging.FlxLog
import com.pelvarel.mobileapp.core.data.filter.model.FilterData
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState

/**
 * Initializes the available filters from the given [FilterData].
 */
internal suspend fun FilterViewModel.initFilters(member: FilterData) {
    setState { FilterState.loading(true) }
    with(filterItems) {
        try {
            /* Populates the primary Filters */
            generalFacet = generalFacet ?: member.filters.firstOrNull { it.code == FilterType.GENDER.code }
            // As with the gender facet above, the elvis keeps a facet that is already set, and
            // only a null one is looked up by code in the new data.
            productTypeFacet = productTypeFacet ?: member.filters.firstOrNull { it.code == FilterType.PRODUCT_TYPE.code }
            filterDataState = member
            // Clearing before addAll replaces the list's contents rather than appending to entries
            // from an earlier call.
            clear()
            addAll(mergeFiltersWithSelected(member))
        } catch (ex: Exception) {
            FlxLog.errorWithThrowable("FilterViewModel", "Error: $ex", null)
        } finally {
            // Because this runs in finally, a caught failure still leaves the state loaded with
            // this data rather than stuck loading.
            setState { FilterState.loaded(member) }
        }
    }
}

/*
 * Stores loaded filter data in a copy of a FilterState and clears its loading flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import com.pelvarel.mobileapp.core.data.filter.model.FilterData
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState

internal fun initFiltersData(filterState: FilterState, filterData: FilterData): FilterState {
    return filterState.copy(filterData = filterData, isLoading = false)
}

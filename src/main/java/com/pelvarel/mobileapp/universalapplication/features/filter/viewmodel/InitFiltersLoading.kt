/*
 * Returns the given FilterState in its loading form through the withLoading extension.
 */
package com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.filter.state.withLoading

internal fun initFiltersLoading(filterState: FilterState): FilterState {
    return filterState.withLoading()
}

/*
 * Holds the current list of search facets in a state flow that starts empty; emitFilters replaces
 * the whole list.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.state

import com.pelvarel.mobileapp.core.data.search.model.Facet
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class StoreModeFilterState @Inject constructor() {

    val filters = MutableStateFlow(listOf<Facet>())

    suspend fun emitFilters(list: List<Facet>) = filters.emit(list)
}

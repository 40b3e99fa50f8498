/*
 * Applies a new filter list and then reloads the store products.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.data.search.model.Facet

suspend fun StoreModePlpViewModel.setFiltersJob(list: ArrayList<Facet>?) {
    // A null list is emitted as empty.
    storeModeFilterState.emitFilters(list = list.orEmpty())
    fetchStoreProducts()
}

package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

suspend fun StoreModePlpViewModel.setFiltersJob(list: ArrayList<AppliedFilterSearchModel>) {
    // Emits filters before fetching; fetchStoreProducts runs with its default arguments.
    storeModeFilterState.emitFilters(list = list)
    fetchStoreProducts()
}

package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.pelvarel.mobileapp.core.data.search.model.Pagination
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState

/**
 * Ignores the receiver and returns fresh defaults: page zero, "relevance" sort, and no filters,
 * products or loaders. The applied filter list is a new instance.
 */
fun StoreModePlpState.resetState(): StoreModePlpState =
    StoreModePlpState(
        totalPageSize = 0,
        currentPage = 0,
        appliedFilterList = SnapshotStateList(),
        childProductList = listOf(),
        sort = "relevance",
        loadMore = false,
        facetActionState = false,
        showInitialLoader = false,
        showPlpLoading = false,
        trackRemoveFilter = false,
        oldFiltersCount = 0,
        products = listOf(),
        pagination = Pagination(),
    )

package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.pelvarel.mobileapp.core.data.search.model.Pagination
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModePlpState

/**
 * Ignores the receiver and returns fresh defaults: page zero, "relevance" sort, and no filters,
 * products or loaders. The product list is a new instance.
 */
fun StoreModePlpState.resetState(): StoreModePlpState =
    StoreModePlpState(
        totalResult = 0,
        currentPage = 0,
        products = SnapshotStateList(),
        sorts = listOf(),
        sort = "relevance",
        isLoading = false,
        isError = false,
        isEmpty = false,
        isNetworkError = false,
        loadMore = false,
        totalPageSize = 0,
        facetList = listOf(),
        metaData = null,
        currentQuery = null,
        queryID = null,
        pagination = Pagination(),
        freeTextSearch = null,
        failure = null,
    )

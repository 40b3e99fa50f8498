package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.state.withQuery

import kotlin.NoWhenBranchMatchedException

internal class QueryStateUpdate(
    private val query: String,
    private val append: Boolean,
) : suspend (ProductSearchState) -> ProductSearchState {
    /**
     * Loading is on while a page is fetched: a new query with isNextPage = false, an append with
     * isNextPage = true.
     */
    override suspend fun invoke(state: ProductSearchState): ProductSearchState = when {
        !append -> state.withQuery(isLoading = true, updatedQuery = query, isNextPage = false)
        append -> state.withQuery(isLoading = true, updatedQuery = query, isNextPage = true)
        else -> throw NoWhenBranchMatchedException()
    }
}

/*
 * Builds the state for a finished search: loading is turned off, the query is stored and the
 * next-page flag is cleared.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.state.withQuery

/**
 * State update when the search completes.
 */
internal class QueryResetStateUpdate(
    private val query: String,
) : suspend (ProductSearchState) -> ProductSearchState {
    /**
     * isNextPage is set to false here even when the search was an append.
     */
    override suspend fun invoke (state: ProductSearchState): ProductSearchState =
        state.withQuery(isLoading = false, updatedQuery = query, isNextPage = false)
}

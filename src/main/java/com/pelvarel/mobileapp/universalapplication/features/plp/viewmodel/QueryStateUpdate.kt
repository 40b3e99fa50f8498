package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.state.withQuery

import kotlin.NoWhenBranchMatchedException

internal class QueryStateUpdate(
    private val query: String,
    private val append: Boolean,
) : suspend (ProductSearchState) -> ProductSearchState {
    /**
     * A new query passes reset = true with loading off; an append passes reset = false with
     * loading on while the next page is fetched.
     */
    override suspend fun invoke(state: ProductSearchState): ProductSearchState = when {
        !append -> state.withQuery(isLoading = false, updatedQuery = query, isNextPage = false)
        append -> state.withQuery(isLoading = true, updatedQuery = query, isNextPage = true)
        else -> throw NoWhenBranchMatchedException()
    }
}

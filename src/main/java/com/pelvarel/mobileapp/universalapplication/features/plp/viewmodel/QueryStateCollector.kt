/*
 * Marks a fetch start by applying QueryStateUpdate, which turns loading on and stores the query.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Updates state with the current query.
 */
internal class QueryStateCollector(
    private val viewModel: ProductListViewModel,
    private val append: Boolean,
    private val query: String,
) {
    suspend operator fun invoke(collector: FlowCollector<SearchResponse>) {
        // isNextPage in the new state follows append, so an append marks a next-page load.
        viewModel.setState(QueryStateUpdate(query, append))
    }
}

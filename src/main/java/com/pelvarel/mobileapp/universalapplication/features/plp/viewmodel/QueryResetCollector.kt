/*
 * Applies QueryResetStateUpdate when the search flow finishes, whatever its outcome.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies the completion state update.
 */
internal class QueryResetCollector(
    private val viewModel: ProductListViewModel,
    private val query: String,
) {
    /**
     * The error may be null; with or without one, the same reset is applied.
     */
    suspend operator fun invoke(collector: FlowCollector<SearchResponse>, error: Throwable?) {
        viewModel.setState(QueryResetStateUpdate(query))
    }
}

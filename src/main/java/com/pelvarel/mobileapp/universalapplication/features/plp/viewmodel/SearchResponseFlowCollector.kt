/*
 * Collects a search response flow and routes every emission through a SearchResponseCollector
 * built from the same search parameters.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel

import com.pelvarel.mobileapp.core.data.search.model.SpellingSuggestion
import com.pelvarel.mobileapp.universalapplication.features.search.api.SearchResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SearchResponseFlowCollector(
    private val flow: Flow<SearchResponse>,
    private val append: Boolean,
    private val viewModel: ProductListViewModel,
    private val page: Int,
    private val query: String,
    private val suggestion: SpellingSuggestion?,
    private val sortOption: String,
    private val callback: (String) -> Unit,
) {
    /**
     * collectLatest cancels handling of an older response when a newer one arrives, and this call
     * suspends until the flow completes.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collectLatest(
            SearchResponseCollector(
                append, viewModel, page, query, suggestion, sortOption, callback
            )
        )
    }
}

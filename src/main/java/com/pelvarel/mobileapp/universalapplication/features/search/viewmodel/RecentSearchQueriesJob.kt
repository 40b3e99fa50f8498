package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

import com.pelvarel.mobileapp.core.data.searchSuggestion.model.RecentSearchQuery
import kotlinx.coroutines.flow.FlowCollector

class RecentSearchQueriesJob(private val viewModel: SearchViewModel) {
    /**
     * Suspends until the queries flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        viewModel.recentSearchRepository
            .getRecentSearchQueries()
            .collect(recentSearchQueriesCollector(viewModel))
    }
}

/** Puts each list of recent searches into the view model's recent search queries, as their query strings. */
fun recentSearchQueriesCollector(viewModel: SearchViewModel): FlowCollector<List<RecentSearchQuery>> =
    FlowCollector { recentSearches -> viewModel.recentSearchQueries.value = recentSearches.map { it.query } }

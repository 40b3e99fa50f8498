package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

class RecentSearchQueriesJob(private val viewModel: SearchViewModel) {
    /**
     * Suspends until the queries flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        viewModel.recentSearchRepository
            .recentSearchQueries
            .collect(recentSearchQueriesCollector(viewModel))
    }
}

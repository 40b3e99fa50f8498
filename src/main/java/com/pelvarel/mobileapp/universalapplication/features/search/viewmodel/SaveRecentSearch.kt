/*
 * Stores a search query in the view model's recent-search repository, skipping empty queries.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.viewmodel

suspend fun saveRecentSearch(viewModel: SearchViewModel, query: String) {
    if (query.isNotEmpty()) viewModel.recentSearchRepository.saveSearchQuery(query)
}

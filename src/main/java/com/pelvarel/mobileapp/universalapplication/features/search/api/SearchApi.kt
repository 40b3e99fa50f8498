/*
 * Declares a search that returns a flow of responses, defaulting to page 0, relevance sort and no
 * filters.
 */
package com.pelvarel.mobileapp.universalapplication.features.search.api

import kotlinx.coroutines.flow.Flow

interface SearchApi {
    fun search(
        searchQuery: String,
        page: Int = 0,
        sortOrder: String = "relevance",
        appliedFilters: String? = null
    ): Flow<SearchResponse>
}

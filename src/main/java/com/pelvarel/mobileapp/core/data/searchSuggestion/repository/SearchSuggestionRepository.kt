/*
 * Declares the contract that turns a search term into a stream of suggestion responses.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.repository

import com.pelvarel.mobileapp.core.data.searchSuggestion.model.SearchResponse
import kotlinx.coroutines.flow.Flow

interface SearchSuggestionRepository {
    fun getSearchSuggestions(term: String): Flow<SearchResponse>
}

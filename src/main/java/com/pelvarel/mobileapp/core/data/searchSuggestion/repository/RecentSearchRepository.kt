/*
 * Defines the contract for reading, adding and wiping stored recent search terms, with reads
 * delivered as a stream.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.repository

import com.pelvarel.mobileapp.core.data.searchSuggestion.model.RecentSearchQuery
import kotlinx.coroutines.flow.Flow

interface RecentSearchRepository {

    fun getRecentSearchQueries(): Flow<List<RecentSearchQuery>>

    fun saveSearchQuery(term: String)

    fun clearRecentSearches()
}

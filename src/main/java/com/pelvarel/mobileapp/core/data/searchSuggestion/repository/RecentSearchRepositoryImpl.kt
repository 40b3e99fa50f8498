/*
 * Backs recent searches with a local DAO. Reads convert each stored row to the external model,
 * saving stamps the term with the current time, and clearing passes straight to the DAO.
 */
package com.pelvarel.mobileapp.core.data.searchSuggestion.repository

import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.RecentSearchQuery
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.asExternalModel
import com.pelvarel.mobileapp.core.database.dao.RecentSearchDao
import com.pelvarel.mobileapp.core.database.entity.RecentSearchData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class RecentSearchRepositoryImpl @Inject constructor(
    @DispatcherModule.IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val recentSearchDao: RecentSearchDao,
) : RecentSearchRepository {

    override fun getRecentSearchQueries(): Flow<List<RecentSearchQuery>> {
        // The outer map transforms each emission of the DAO stream, and the inner map converts the
        // rows within one list, so every emitted DAO change yields a freshly converted list.
        return recentSearchDao.observeRecentSearches().map { list ->
            list.map {
                it.asExternalModel()
            }
        }
    }

    override fun saveSearchQuery(term: String) {
        // queriedTime is milliseconds since the epoch, so later saves carry larger values.
        RecentSearchData(searchTerms = term, queriedTime = System.currentTimeMillis()).run {
            recentSearchDao.insert(this)
        }
    }

    override fun clearRecentSearches() {
        recentSearchDao.clear()
    }
}

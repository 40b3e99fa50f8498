package com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search

import android.content.Context
import com.pelvarel.mobileapp.core.database.entity.RecentSearchData
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The member's recent searches for the older search screen: the ones the app keeps on the device
 * (RecentSearchData, the table the app's own search screen fills), newest first.
 */
object RecentProductSearchTransactions {

    private fun dao(context: Context) =
        EntryPointAccessors.fromApplication(context.applicationContext, SearchStorageEntryPoint::class.java).recentSearchDao()

    fun getRecentProductSearches(context: Context): List<RecentProductSearchDB> =
        runBlocking(Dispatchers.IO) { dao(context).observeRecentSearches().first() }
            .map { RecentProductSearchDB(it.searchTerms) }

    /** Saves the term as the newest search (a term searched before moves to the top). */
    fun save(context: Context, searchTerms: String) {
        runBlocking(Dispatchers.IO) { dao(context).insert(RecentSearchData(searchTerms, System.currentTimeMillis())) }
    }

    fun deleteAll(context: Context) {
        runBlocking(Dispatchers.IO) { dao(context).clear() }
    }
}

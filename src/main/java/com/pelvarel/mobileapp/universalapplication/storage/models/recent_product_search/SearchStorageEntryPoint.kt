package com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search

import com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao
import com.pelvarel.mobileapp.core.database.dao.RecentSearchDao
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's search and store tables for code that Hilt does not inject (the older product search):
 * the recent searches the app's search screen keeps and the preferred store.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SearchStorageEntryPoint {
    fun recentSearchDao(): RecentSearchDao

    fun preferredStoreDao(): PreferredStoreDao
}

/*
 * Hilt bindings that hand out each DAO by reading a property of the injected PelvaRelDatabase.
 * Every binding is scoped to the singleton component, so all injection points share one DAO
 * instance per type for the life of the app. Hilt must build the database through DatabaseModule
 * before any DAO here can be supplied.
 */
package com.pelvarel.mobileapp.core.database.di

import com.pelvarel.mobileapp.core.database.PelvaRelDatabase
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
import com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao
import com.pelvarel.mobileapp.core.database.dao.RecentSearchDao
import com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao
import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Each DAO comes from the one app database, so all of them share its Room connection.
 */
@Module
@InstallIn(SingletonComponent::class)
object DaoModule {
    /**
     * Hilt calls this only once because of the singleton scope; later requests reuse the cached
     * result.
     */
    @Provides
    @Singleton
    fun providesRecentSearchDao(database: PelvaRelDatabase): RecentSearchDao = database.recentSearchDao

    @Provides
    @Singleton
    fun providesRecentlyViewedProductsDao(database: PelvaRelDatabase): RecentlyViewedProductsDao =
        database.recentlyViewedProductsDao

    @Provides
    @Singleton
    fun providesAccountInfoDao(database: PelvaRelDatabase): AccountInfoDao = database.accountInfoDao

    @Provides
    @Singleton
    fun providesPreferredStoreDao(database: PelvaRelDatabase): PreferredStoreDao = database.preferredStoreDao

    @Provides
    @Singleton
    fun providedUpdateBagDao(database: PelvaRelDatabase): UpdateBagDao = database.updateBagDao
}

/*
 * Declares the Room database over five entity tables at schema version 2 and exposes five DAOs as
 * abstract properties for a subclass to supply. Upgrades from version 1 go through the declared
 * auto migration, which relies on MigrationSpec for the column rename.
 */
package com.pelvarel.mobileapp.core.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao
import com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao
import com.pelvarel.mobileapp.core.database.dao.RecentSearchDao
import com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao
import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao
import com.pelvarel.mobileapp.core.database.entity.AccountInfoData
import com.pelvarel.mobileapp.core.database.entity.OrderSummaryUIData
import com.pelvarel.mobileapp.core.database.entity.RecentSearchData
import com.pelvarel.mobileapp.core.database.entity.RecentlyViewedProductData
import com.pelvarel.mobileapp.core.database.entity.Store

/**
 * The version here must equal the version the open delegate reports. Every listed entity needs a
 * matching CREATE statement and table check, and Room needs exportSchema on to derive auto
 * migrations.
 */
@Database(
    entities = [RecentSearchData::class, RecentlyViewedProductData::class, AccountInfoData::class,
        Store::class, OrderSummaryUIData::class   ],
    version = 2,
    autoMigrations = [AutoMigration(from = 1, to = 2,spec = MigrationSpec::class)],
    exportSchema = true
)
abstract class PelvaRelDatabase : RoomDatabase() {
    abstract val recentSearchDao: RecentSearchDao
    abstract val recentlyViewedProductsDao: RecentlyViewedProductsDao
    abstract val accountInfoDao: AccountInfoDao
    abstract val preferredStoreDao: PreferredStoreDao

    abstract val updateBagDao: UpdateBagDao

}

/*
 * Upgrades RecentlyViewedProductData from version 1 to 2 by rebuilding it. A replacement table
 * keyed by recentlyViewedProduct is created, and every row is copied, with sku going into
 * recentlyViewedProduct and queriedTime unchanged. The old table is then dropped and the
 * replacement is renamed into place.
 */
package com.pelvarel.mobileapp.core.database

import androidx.room.driver.SupportSQLiteConnection
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class PelvaRelDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    private val migrationSpec: MigrationSpec

    init {
        this.migrationSpec = MigrationSpec()
    }

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_RecentlyViewedProductData` (`recentlyViewedProduct` TEXT NOT NULL, `queriedTime` INTEGER NOT NULL, PRIMARY KEY(`recentlyViewedProduct`))")
        connection.execSQL(
            "INSERT INTO `_new_RecentlyViewedProductData` (`recentlyViewedProduct`,`queriedTime`) SELECT `sku`,`queriedTime` FROM `RecentlyViewedProductData`")
        // The drop must come after the copy, and the rename after the drop, because the old name
        // stays taken until the drop.
        connection.execSQL("DROP TABLE `RecentlyViewedProductData`")
        connection.execSQL(
            "ALTER TABLE `_new_RecentlyViewedProductData` RENAME TO `RecentlyViewedProductData`")
        // The spec callback only runs on connections backed by a SupportSQLiteDatabase
        if (connection is SupportSQLiteConnection) {
            this.migrationSpec.onPostMigrate(connection.db)
        }
    }
}

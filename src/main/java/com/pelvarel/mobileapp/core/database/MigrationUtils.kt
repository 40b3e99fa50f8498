/*
 * Holds a hand-written 1-to-2 migration that renames RecentlyViewedProductData.sku to
 * recentlyViewedProduct in place with one ALTER TABLE statement.
 */
package com.pelvarel.mobileapp.core.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationUtils {
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE RecentlyViewedProductData RENAME COLUMN sku TO recentlyViewedProduct")
        }
    }

}

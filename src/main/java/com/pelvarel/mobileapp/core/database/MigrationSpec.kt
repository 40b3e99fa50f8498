/*
 * Supplies the spec for the 1-to-2 auto migration: @RenameColumn tells Room that
 * RecentlyViewedProductData.sku became recentlyViewedProduct, so existing values are copied into
 * the renamed column.
 */
package com.pelvarel.mobileapp.core.database

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteDatabase

@RenameColumn(
    tableName = "RecentlyViewedProductData",
    fromColumnName = "sku",
    toColumnName = "recentlyViewedProduct",
)
internal class MigrationSpec : AutoMigrationSpec {
    override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // Invoked once auto migration is done
    }
}

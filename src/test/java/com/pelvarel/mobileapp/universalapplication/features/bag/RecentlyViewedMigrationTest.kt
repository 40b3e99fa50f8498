package com.pelvarel.mobileapp.universalapplication.features.bag

import android.database.sqlite.SQLiteDatabase
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/**
 * An update from the app's database version 1, whose recently viewed table kept the product under `sku`: the app's
 * database (DatabaseModule, with MIGRATION_1_2) migrates it when the Bag tab reads its recently viewed products through
 * the DAO, and the product viewed before the update is listed there.
 */
@RunWith(ShopAppRunner::class)
class RecentlyViewedMigrationTest {
    @Test
    fun aProductViewedBeforeTheUpdateIsListedAfterIt() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("pelvarel-database")
        assertFalse("the app opened its database at start", file.exists())
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `RecentSearchData` (`searchTerms` TEXT NOT NULL, `queriedTime` INTEGER NOT NULL, PRIMARY KEY(`searchTerms`))")
            db.execSQL("CREATE TABLE `RecentlyViewedProductData` (`sku` TEXT NOT NULL, `queriedTime` INTEGER NOT NULL, PRIMARY KEY(`sku`))")
            db.execSQL("CREATE TABLE `AccountInfoData` (`id` INTEGER NOT NULL, `userInfo` TEXT NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE `Store` (`storeId` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `distanceFromUser` TEXT NOT NULL, `availability` TEXT NOT NULL, `eligibleForBopis` INTEGER NOT NULL, `productAvailable` INTEGER NOT NULL, `deliveryModeCode` TEXT NOT NULL, `deliveryModeName` TEXT NOT NULL, PRIMARY KEY(`storeId`))")
            db.execSQL("CREATE TABLE `OrderSummaryUIData` (`id` INTEGER NOT NULL, `orderTotalValue` TEXT NOT NULL, `appliedPromoCode` TEXT NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("INSERT INTO RecentlyViewedProductData VALUES (?, 1)", arrayOf("""{"sku":"61230018","name":"Adidas Samba OG","gender":"Men's","price":"${'$'}100.00"}"""))
            db.version = 1
        }
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Bag") })
        assertTrue("${Screens.route(activity)} ${Screens.texts(activity)}",
            Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Bag order recently viewed", "Adidas Samba OG")) })
    }
}

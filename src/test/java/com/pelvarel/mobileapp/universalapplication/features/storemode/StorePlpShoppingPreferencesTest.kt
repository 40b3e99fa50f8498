package com.pelvarel.mobileapp.universalapplication.features.storemode

import android.os.Looper
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.NavigateToNewFeaturesAction
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows

/** The store product list's availability banner opens its shopping preferences sheet, which lists the shoe-size categories the shop server holds for the account. */
@RunWith(ShopAppRunner::class)
class StorePlpShoppingPreferencesTest {
    @Test
    fun theSheetListsTheShoeSizeCategories() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days", seconds = 20)
        openTheSheetAndCheckItsCategories()
    }
}

/** For a guest the sheet lists the categories of the app's bundled data file (a class of its own: its own app process). */
@RunWith(ShopAppRunner::class)
class StorePlpGuestShoppingPreferencesTest {
    @Test
    fun aGuestsSheetListsTheBundledShoeSizeCategories() = openTheSheetAndCheckItsCategories()
}

private fun openTheSheetAndCheckItsCategories() {
    ViewModels.get<StoreModeViewModel>().storeModeInfo.storeConfig =
        StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))
    val activity = Screens.open()
    Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
    NavigateToNewFeaturesAction(activity.deepLinkRouter.navHostController!!)()
    assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Store mode welcome screen") })

    // The store product list never lets the main looper idle: its tasks run one by one.
    val looper = Shadows.shadowOf(Looper.getMainLooper())
    fun runUntil(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end && !done()) repeat(50) { if (!looper.isIdle) looper.runOneTask() else Thread.sleep(5) }
        return done()
    }
    assertTrue(runUntil { Screens.tap(activity, "Store availability") })
    runUntil { Screens.shows(activity, "Kids' Shoes") }
    val texts = Screens.texts(activity)
    assertTrue(texts.toString(), listOf("Men's Shoes", "Women's Shoes", "Kids' Shoes").all { name -> texts.any { it.startsWith(name) } })
}

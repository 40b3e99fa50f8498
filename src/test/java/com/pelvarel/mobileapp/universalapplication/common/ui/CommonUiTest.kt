package com.pelvarel.mobileapp.universalapplication.common.ui

import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The common UI as the screens use it: the centred top bar of an in-app web page cuts a title longer than 30
 * characters and its back arrow returns; the Account tab shows the app's version that LocalBuildConfigValues carries.
 */
@RunWith(ShopAppRunner::class)
class CommonUiTest {
    @Test
    fun theTopBarCutsALongTitleAndItsBackArrowReturns() {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        activity.deepLinkRouter.navHostController!!.navigateToWebView(
            WebViewDataArgs(WebViewData("https://www.pelvarel.com/help", "Help with orders, returns and exchanges")), null)
        // 39 characters: the first 30 and "..."
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Help with orders, returns and ..." in Screens.texts(activity) })
        // the back arrow carries no click in the semantics tree (its accessibility modifier clears them): a finger presses it
        assertTrue(Screens.press(activity, "Back"))
        assertTrue(Screens.waitFor(30) { Screens.route(activity) == NavDestinations.SHOP.route })
    }

    @Test
    fun theAccountTabShowsTheAppVersionOfTheBuildConfig() {
        val activity = Screens.accountTab()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.scrollDown(activity); "Version 9.3.4" in Screens.texts(activity) })
    }
}

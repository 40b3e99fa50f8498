package com.pelvarel.mobileapp.universalapplication.common.ui.webview

import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.robolectric.shadows.ShadowToast

/** navigateToWebView opens WebViewScreen: its title in the top bar and its page in the web view; a bad address only warns. */
@RunWith(ShopAppRunner::class)
class WebViewScreenTest {
    @Test
    fun aPageOpensWithItsTitleAndAddressAndABadAddressOnlyWarns() {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        val navController = activity.deepLinkRouter.navHostController!!
        val url = "https://www.pelvarel.com/loyalty/terms"
        navController.navigateToWebView(WebViewDataArgs(WebViewData(url, "Loyalty terms")), null)
        assertTrue(Screens.waitFor(30) { "Loyalty terms" in Screens.texts(activity) })
        // The page's address, with the analytics visitor id that UrlModifier appends when it has one.
        assertTrue(Screens.waitFor(30) { Screens.loadedUrl(activity).let { it == url || it?.startsWith("$url?") == true } })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.waitFor(30) { Screens.route(activity) == NavDestinations.SHOP.route })

        navController.navigateToWebView(WebViewDataArgs(WebViewData("loyalty terms", "Bad page")), null)
        assertTrue(Screens.waitFor(30) { "Bad page" in Screens.texts(activity) })
        assertTrue(Screens.waitFor(10) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Not a valid URL", ShadowToast.getTextOfLatestToast())
        assertNull(Screens.loadedUrl(activity))
    }
}

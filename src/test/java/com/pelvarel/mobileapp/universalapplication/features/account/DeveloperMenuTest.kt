package com.pelvarel.mobileapp.universalapplication.features.account

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreenHome
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The developer menu's config panel, localization and session management panels. */
@RunWith(ShopAppRunner::class)
class DeveloperMenuTest {
    @Test
    fun theConfigLocalizationAndSessionPanelsShowTheirData() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.texts(activity).contains("Account") })
        // The App settings DEBUG row's call; the row shows in debug builds only.
        activity.deepLinkRouter.navHostController!!.navigate(SecretScreenHome)
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Config panel") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.texts(activity).containsAll(listOf("Search flags", "Enable Chucker", "Feature Allowed Countries", "Reset flags"))
        })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Localization") })
        // The stored region and language, from the shop's config.
        assertTrue(Screens.waitFor(30) { "en_US" in Screens.texts(activity) })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Session management") })
        // The session the shop server handed out at start.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.texts(activity).let { it.containsAll(listOf("ZGW ID", "Session ID", "anonymous", "Clear session")) }
        })
    }
}

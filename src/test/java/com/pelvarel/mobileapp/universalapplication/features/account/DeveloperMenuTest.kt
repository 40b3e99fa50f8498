package com.pelvarel.mobileapp.universalapplication.features.account

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreenHome
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import kotlinx.coroutines.flow.first

/** The developer menu's config panel, localization and session management panels, and its environment switch. */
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

    /** Another country picked in the localization panel's sheet is stored, as the app settings' country change stores it. */
    @Test
    fun aCountryPickedInTheLocalizationPanelIsStored() {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.texts(activity).contains("Account") })
        activity.deepLinkRouter.navHostController!!.navigate(SecretScreenHome)
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Localization") })
        assertTrue(Screens.waitFor(30) { "en_US" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "en_US"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(10) { Screens.tap(activity, "en_CA") })
        assertTrue(Screens.settle(30) { activity.countryRepository.getUserSelectedCountry() == "CA" })
    }

    /**
     * An environment added in the environment manager and picked there becomes the app's environment, whose base URL
     * the shop clients take. (The build's one preset is the shop server; the added one names the same server by
     * another host name, so the app stays on it.)
     */
    @Test
    fun anEnvironmentPickedInTheEnvironmentManagerBecomesTheCurrentOne() {
        val environments = ViewModels.get<EnvironmentViewModel>().environmentProvider
        val url = System.getProperty("shop.baseUrl")!!.replace("127.0.0.1", "localhost")
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.texts(activity).contains("Account") })
        activity.deepLinkRouter.navHostController!!.navigate(SecretScreenHome)
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Environment manager") })
        Screens.waitFor(30) { "Storefront Production" in Screens.texts(activity) }
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Add environment"))
        Screens.settle(10) { Screens.fields(activity).size == 2 }
        assertEquals(Screens.texts(activity).toString(), 2, Screens.fields(activity).size)
        Screens.type(activity, 0, "Local shop")
        Screens.type(activity, 1, url)
        Screens.settle(1) { false }
        assertTrue(Screens.tap(activity, "Add environment"))
        Screens.settle(30) { "Local shop" in Screens.texts(activity) }
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Local shop"))
        assertTrue(Screens.waitFor(30) { environments.getCurrentEnvironment().name == "Local shop" })
        assertEquals(url, environments.getCurrentEnvironment().baseUrl)
    }

    /** An environment given a name but no base URL is not added: the sheet closes and the list stays as it was. */
    @Test
    fun anEnvironmentWithoutABaseUrlIsNotAdded() {
        val environments = ViewModels.get<EnvironmentViewModel>().environmentProvider
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.texts(activity).contains("Account") })
        activity.deepLinkRouter.navHostController!!.navigate(SecretScreenHome)
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Environment manager") })
        Screens.waitFor(30) { "Storefront Production" in Screens.texts(activity) }
        val before = Screens.await { environments.getEnvironments().first() }
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Add environment"))
        Screens.settle(10) { Screens.fields(activity).size == 2 }
        assertEquals(Screens.texts(activity).toString(), 2, Screens.fields(activity).size)
        Screens.type(activity, 0, "No address")
        Screens.settle(1) { false }
        assertTrue(Screens.tap(activity, "Add environment"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { Screens.fields(activity).isEmpty() })
        Screens.settle(2) { false }
        assertFalse(Screens.texts(activity).toString(), "No address" in Screens.texts(activity))
        assertEquals(before, Screens.await { environments.getEnvironments().first() })
    }
}

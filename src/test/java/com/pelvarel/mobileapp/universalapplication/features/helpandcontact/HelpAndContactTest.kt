package com.pelvarel.mobileapp.universalapplication.features.helpandcontact

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** Help and contact, tapped in the account menu, opens the help and contact screen (not account details). */
@RunWith(ShopAppRunner::class)
class HelpAndContactTest {
    @Test
    fun helpAndContactInTheAccountMenuShowsItsContactOptions() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Help and contact") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("HelpAndContactRoute") == true })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.texts(activity).containsAll(listOf("Help and contact", "Live chat", "Call 1-800-000-0000"))
        })
    }

    /** A member's Account details -> General FAQ (its last tile) opens the web view on the help centre's FAQ page. */
    @Test
    fun generalFaqInAccountDetailsOpensTheFaqPage() {
        // The FAQ page HelpAndContactNavAction opens (kinds 0-2): AppUrls and HelpAndContactUrls have no FAQ getter.
        val faqUrl = "https://help.retailer-two.example/hc/en-us"
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Account details") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("AccountDetailsRoute") == true })
        assertTrue(Screens.waitFor(30) { Screens.tiles(activity).size >= 4 })
        assertTrue(Screens.tapTile(activity, Screens.tiles(activity).size - 1))
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.contains("WebViewDataArgs") == true })
        assertTrue(Screens.waitFor(30) { Screens.loadedUrl(activity) != null })
        // The page's address, with the analytics visitor id that UrlModifier appends when it has one.
        val loaded = Screens.loadedUrl(activity)!!
        assertTrue(loaded, loaded == faqUrl || loaded.startsWith("$faqUrl?"))
    }
}

package com.pelvarel.mobileapp.universalapplication.features.account

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The Account tab, opened from the bottom bar, shows the account screen of a signed-out shopper. */
@RunWith(ShopAppRunner::class)
class AccountTabTest {
    @Test
    fun theAccountTabShowsTheAccountMenuForAGuest() {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("App settings", "Privacy", "Help and contact")) })
        println("Account tab: ${Screens.route(activity)} ${Screens.texts(activity)}")
        assertTrue(Screens.tap(activity, "App settings"))
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("AppSettingsRoute") == true })
        println("App settings: ${Screens.texts(activity)}")
        activity.onBackPressedDispatcher.onBackPressed()
        // The store mode row opens the welcome sheet, whose button says Continue.
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Store mode account") })
        assertTrue(Screens.waitFor(30) { "Continue" in Screens.texts(activity) })
    }
}

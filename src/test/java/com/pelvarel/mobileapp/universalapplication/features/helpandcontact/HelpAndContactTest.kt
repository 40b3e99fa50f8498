package com.pelvarel.mobileapp.universalapplication.features.helpandcontact

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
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
}

package com.pelvarel.mobileapp.universalapplication.features.releases

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.navigation.ReleaseParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ShopAppRunner::class)
class ReleasePageTest {
    @Test
    fun aReleaseTappedInTheReleasesTabOpensItsPage() {
        val shopLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shopLink).setup().get()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        activity.deepLinkRouter.navHostController!!.navigate(ReleaseParentRoute) // as the Releases tab does
        // The first release of the calendar; its entries closed two days ago.
        // texts() lays the lazy calendar out first, which composes its tiles; tap() alone finds none before that.
        Screens.waitFor(30) { "Adidas Yeezy Boost 350" in Screens.texts(activity) }
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Adidas Yeezy Boost 350"))
        val shown = Screens.waitFor(30) { Screens.route(activity).orEmpty().startsWith(ReleaseNavArgs::class.qualifiedName!!) && "ENTRY LOCKED" in Screens.texts(activity) }
        val texts = Screens.texts(activity)
        assertTrue(texts.toString(), shown)
        assertTrue(texts.toString(), texts.containsAll(listOf("Adidas Yeezy Boost 350", "$230.00"))) // the page's title and tile
    }

    @Test
    fun aReleaseLinkOpensItsPage() {
        val activity = Screens.open("https://www.pelvarel.com/releases/REL1002")
        val shown = Screens.waitFor(60) { Screens.route(activity).orEmpty().startsWith(ReleaseNavArgs::class.qualifiedName!!) && Screens.shows(activity, "Nike Dunk Low") }
        assertTrue(Screens.route(activity) + Screens.texts(activity), shown)
    }
}

package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ReleasePageTest {
    @Test
    fun aReleaseTappedInTheReleasesTabOpensItsPage() {
        val activity = Screens.releasesTab()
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

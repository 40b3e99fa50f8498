package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ReleaseLostEntryPageTest {
    @Test
    fun aLostEntryOpensItsReleasePageWithTheLostTile() {
        ViewModels.signIn("alex.ortiz@example.com", "Redeem5Now", seconds = 20)
        val activity = Screens.releasesTab()
        // Alex's store entry for the Yeezy (shop-data.json) is in a sold-out size: the draw lost it.
        Screens.waitFor(30) { "Adidas Yeezy Boost 350" in Screens.texts(activity) }
        assertTrue(Screens.tap(activity, "Adidas Yeezy Boost 350"))
        assertTrue(Screens.reaches(activity, ReleaseNavArgs::class.qualifiedName!!))
        // The lost tile: its "Next time" label over the release's name.
        val lost = listOf("NEXT TIME", "Adidas Yeezy Boost 350")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(lost) })
    }
}

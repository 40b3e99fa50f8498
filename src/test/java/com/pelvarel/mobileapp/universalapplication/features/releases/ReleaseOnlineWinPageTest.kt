package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.navigation.ReleaseParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(ShopAppRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // a tall screen: the tabs' row and the won page's sections fit without scrolling
class ReleaseOnlineWinPageTest {
    @Test
    fun aShipToMeEntryThatWonOnlineShowsItsWonTile() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        val activity = Screens.open()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route && Screens.shows(activity, "Shop By Brand") }
        activity.deepLinkRouter.navHostController!!.navigate(ReleaseParentRoute) // as the Releases tab does
        // Her ship-to-me entry for the New Balance 990v6 (shop-data.json) won online; it is listed under My releases.
        // texts() lays the tab row out first, which composes its tabs; tap() alone finds none before that.
        val tabs = Screens.waitFor(30) { "My releases" in Screens.texts(activity) }
        assertTrue("${Screens.route(activity)} ${Screens.texts(activity)}", tabs && Screens.tap(activity, "My releases"))
        Screens.waitFor(30) { Screens.shows(activity, "New Balance 990v6") }
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "New Balance 990v6"))
        val won = listOf("ALL", "YOURS", "New Balance 990v6", "Quantity:1")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(won) })
        assertTrue(Screens.route(activity).orEmpty().startsWith(ReleaseNavArgs::class.qualifiedName!!))
    }
}

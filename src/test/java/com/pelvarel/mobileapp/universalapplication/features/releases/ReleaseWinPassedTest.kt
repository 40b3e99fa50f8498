package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseAnnouncementNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The other answer to ReleaseWonPageTest's win (a class of its own: the server keeps the entry's status per JVM). */
@RunWith(ShopAppRunner::class)
class ReleaseWinPassedTest {
    @Test
    fun aWinPassedOnTheWinnerScreenIsDeclinedAndTheShopTabOpens() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        val activity = Screens.releasesTab()
        Screens.waitFor(30) { "Adidas Yeezy Boost 350" in Screens.texts(activity) }
        assertTrue(Screens.tap(activity, "Adidas Yeezy Boost 350"))
        assertTrue(Screens.reaches(activity, ReleaseAnnouncementNavArgs::class.qualifiedName!!))
        // She passes and confirms it in the alert: the server declines the entry and the Shop tab opens.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.tap(activity, "Pass releases") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.tap(activity, "Alert pass releases") })
        assertTrue(Screens.route(activity).toString(), Screens.waitFor(30) { Screens.route(activity) == NavDestinations.SHOP.route })
        val page = ViewModels.get<ReleasesPDPViewModel>()
        page.fetchReleaseReservation("REL1003")
        Screens.waitFor(20) { page.currentState.releaseReservationResponse != null }
        assertEquals(page.currentState.toString(), 8, page.currentState.releaseReservationResponse?.statusCode) // Declined
    }
}

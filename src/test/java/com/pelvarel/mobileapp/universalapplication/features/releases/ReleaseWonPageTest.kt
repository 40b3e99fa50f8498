package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseAnnouncementNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ReleaseWonPageTest {
    @Test
    fun aWinAcceptedOnTheWinnerScreenOpensItsReleasePageWithTheClaimSection() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        // Jane's entry for the Yeezy (shop-data.json) has been drawn a winner: its tile opens the winner screen.
        val activity = Screens.releasesTab()
        Screens.waitFor(30) { "Adidas Yeezy Boost 350" in Screens.texts(activity) }
        assertTrue(Screens.tap(activity, "Adidas Yeezy Boost 350"))
        assertTrue(Screens.reaches(activity, ReleaseAnnouncementNavArgs::class.qualifiedName!!))
        // She accepts the win: the server confirms the entry and the screen opens the confirmed release's page.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.tap(activity, "Claim releases") })
        assertTrue(Screens.reaches(activity, ReleaseNavArgs::class.qualifiedName!!))
        val page = ViewModels.get<ReleasesPDPViewModel>()
        page.fetchReleaseReservation("REL1003")
        Screens.waitFor(20) { page.currentState.releaseReservationResponse != null }
        assertEquals(page.currentState.toString(), 9, page.currentState.releaseReservationResponse?.statusCode) // Confirmed
        // Its single pickup store with the store's address, and the quantity line of its tile.
        val claim = listOf("Release entries winner header", "[QR]", "Release entries winner identity proof", "SHOP BROOKLYN FULTON",
            "480 Fulton St, Brooklyn, 11201", "Quantity:1")
        val shown = Screens.waitFor(30) { Screens.texts(activity).containsAll(claim) }
        assertTrue(Screens.texts(activity).toString(), shown)
        assertTrue(Screens.route(activity).orEmpty().startsWith(ReleaseNavArgs::class.qualifiedName!!))
    }
}

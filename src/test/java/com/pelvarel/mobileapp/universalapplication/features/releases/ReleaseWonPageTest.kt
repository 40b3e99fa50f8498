package com.pelvarel.mobileapp.universalapplication.features.releases

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.launchConfirmReleaseReservation
import com.pelvarel.mobileapp.universalapplication.navigation.ReleaseParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ShopAppRunner::class)
class ReleaseWonPageTest {
    @Test
    fun aConfirmedWinOpensItsReleasePageWithTheClaimSection() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        // Jane's entry for the Yeezy (shop-data.json) has been drawn a winner; its reservation as the release page reads it.
        val page = ViewModels.get<ReleasesPDPViewModel>()
        page.fetchReleaseReservation("REL1003")
        Screens.waitFor(20) { page.currentState.releaseReservationResponse != null }
        val reservationId = page.currentState.releaseReservationResponse?.reservationId!!
        val shopLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shopLink).setup().get()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        // She accepts the win as the winner screen's accept does: the server confirms the entry.
        activity.mainViewModel.launchConfirmReleaseReservation(activity.mainViewModel.viewModelScope, reservationId)
        assertTrue(Screens.waitFor(20) { activity.mainViewModel.currentState.confirmReleaseEntry })

        activity.deepLinkRouter.navHostController!!.navigate(ReleaseParentRoute) // as the Releases tab does
        Screens.waitFor(30) { "[Adidas Yeezy Boost 350]" in Screens.texts(activity) } // the confirmed release's card
        assertTrue(Screens.tap(activity, "Adidas Yeezy Boost 350"))
        // Its single pickup store with the store's address, and the quantity line of its tile.
        val claim = listOf("Release entries winner header", "[QR]", "Release entries winner identity proof", "SHOP BROOKLYN FULTON",
            "480 Fulton St, Brooklyn, 11201", "Quantity:1")
        val shown = Screens.waitFor(30) { Screens.texts(activity).containsAll(claim) }
        assertTrue(Screens.texts(activity).toString(), shown)
        assertTrue(Screens.route(activity).orEmpty().startsWith(ReleaseNavArgs::class.qualifiedName!!))
    }
}

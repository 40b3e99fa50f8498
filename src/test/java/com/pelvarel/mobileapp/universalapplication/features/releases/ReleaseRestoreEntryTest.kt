package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.SubmitEntrySuccessNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(ShopAppRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // a tall screen: the page's restore button lies below a phone's fold
class ReleaseRestoreEntryTest {
    @Test
    fun aCancelledEntryIsRestoredFromTheReleasePage() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        // She entered the Nike Dunk Low for pickup at Herald Square and cancelled it (through the view models, as ReleaseEntryTest does).
        val entry = enterTheNikeDunkLowForPickup()
        val page = ViewModels.get<ReleasesPDPViewModel>()
        page.cancelEntry(entry.currentState.reservationResponse?.reservationId)
        assertTrue(Screens.waitFor(20) { page.currentState.cancelEntryMapper?.statusCode == 4 })

        // Restore entry on the release page, the terms agreed, the entry submitted again as it was.
        val activity = Screens.releasesTab()
        Screens.releasePage(activity, "Nike", "Nike Dunk Low")
        assertTrue(Screens.waitFor(30) { "Restore entry" in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).toString(), Screens.press(activity, "Restore entry"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.tap(activity, "Agree") })
        assertTrue(Screens.settle(20) { Screens.route(activity).orEmpty().startsWith(ReleaseEntryNavArgs::class.qualifiedName!!) })
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.press(activity, STORE_PICKUP) })
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.shows(activity, "1. Shop Herald Square") })
        assertTrue(Screens.tap(activity, "Submit"))
        assertTrue(Screens.reaches(activity, SubmitEntrySuccessNavArgs::class.qualifiedName!!))
        // The shop server's entry is submitted (active) again.
        page.fetchReleaseReservation("REL1002")
        assertTrue(Screens.waitFor(20) { page.currentState.releaseReservationResponse?.statusCode == 2 })
        assertEquals(listOf("24601"), page.currentState.releaseReservationResponse?.selectedStores?.map { it?.id })
    }
}

package com.pelvarel.mobileapp.universalapplication.features.releases

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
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
@Config(qualifiers = "w411dp-h2000dp") // a tall screen: the page's edit button lies below a phone's fold
class ReleaseEditEntryStoresTest {
    @Test
    fun theStoresOfASubmittedPickupEntryAreChangedInTheStoreLocator() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        // She has entered the Nike Dunk Low for pickup at Herald Square (through the view model, as ReleaseEntryTest does).
        enterTheNikeDunkLowForPickup()

        // Edit entry on the release page, the terms agreed: the entry opens with her store.
        val activity = Screens.releasesTab()
        Screens.releasePage(activity, "Nike", "Nike Dunk Low")
        assertTrue(Screens.waitFor(30) { "Edit entry" in Screens.texts(activity) })
        assertTrue(Screens.press(activity, "Edit entry"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.tap(activity, "Agree") })
        assertTrue(Screens.settle(20) { Screens.route(activity).orEmpty().startsWith(ReleaseEntryNavArgs::class.qualifiedName!!) })
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.press(activity, STORE_PICKUP) })
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.shows(activity, "1. Shop Herald Square") })
        // The store locator's choose mode (opened with none chosen): Brooklyn Fulton takes Herald Square's place.
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.tap(activity, "1. Shop Herald Square") }) // the chosen stores line opens it
        assertTrue(Screens.reaches(activity, "StoreLocator"))
        assertTrue(Screens.waitFor(10) { Screens.type(activity, 0, "10001") })
        Screens.waitFor(2) { false }
        assertTrue(Screens.fields(activity).first().config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke() == true)
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.shows(activity, "Shop Brooklyn Fulton") })
        assertTrue(Screens.tap(activity, "Shop Brooklyn Fulton"))
        assertTrue(Screens.tap(activity, "Confirm"))
        assertTrue(Screens.reaches(activity, ReleaseEntryNavArgs::class.qualifiedName!!))
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.shows(activity, "1. Shop Brooklyn Fulton") })
        // Saved: the shop server's entry holds the new store.
        assertTrue(Screens.tap(activity, "Submit"))
        assertTrue(Screens.reaches(activity, SubmitEntrySuccessNavArgs::class.qualifiedName!!))
        val page = ViewModels.get<ReleasesPDPViewModel>()
        page.fetchReleaseReservation("REL1002")
        assertTrue(Screens.waitFor(20) { page.currentState.releaseReservationResponse != null })
        val saved = page.currentState.releaseReservationResponse
        assertEquals(saved.toString(), listOf("24602"), saved?.selectedStores?.map { it?.id })
    }
}

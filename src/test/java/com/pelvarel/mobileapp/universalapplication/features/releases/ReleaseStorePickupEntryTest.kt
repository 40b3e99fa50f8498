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
import org.robolectric.shadows.ShadowToast

@RunWith(ShopAppRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // a tall screen: the entry method options lie below a phone's fold
class ReleaseStorePickupEntryTest {
    @Test
    fun aStoreChosenInTheStoreLocatorIsSentWithTheEntry() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        val activity = Screens.open("https://www.pelvarel.com/releases/REL1002")
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Start entry") })
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.tap(activity, "Agree") }) // the terms sheet
        assertTrue(Screens.reaches(activity, ReleaseEntryNavArgs::class.qualifiedName!!))
        assertTrue(Screens.tap(activity, "8.0"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.press(activity, STORE_PICKUP) })
        // Choose your stores opens the store locator in its choose mode with the release's launch stores.
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.tap(activity, "Choose your stores") })
        assertTrue(Screens.reaches(activity, "StoreLocator"))
        assertTrue(Screens.waitFor(10) { Screens.type(activity, 0, "10001") })
        Screens.waitFor(2) { false }
        assertTrue(Screens.fields(activity).first().config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke() == true)
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.shows(activity, "Shop Herald Square") })
        // Confirm with no store chosen only says so and stays.
        assertTrue(Screens.tap(activity, "Confirm"))
        assertEquals("Message must select at least one", ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.reaches(activity, "StoreLocator"))
        assertTrue(Screens.tap(activity, "Shop Herald Square"))
        assertTrue(Screens.tap(activity, "Confirm"))
        // Back on the entry, the store is listed; the entry is submitted for pickup there.
        assertTrue(Screens.reaches(activity, ReleaseEntryNavArgs::class.qualifiedName!!))
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.shows(activity, "1. Shop Herald Square") })
        assertTrue(Screens.tap(activity, "Submit")) // a store pickup entry asks for no terms
        assertTrue(Screens.reaches(activity, SubmitEntrySuccessNavArgs::class.qualifiedName!!))
        val page = ViewModels.get<ReleasesPDPViewModel>()
        page.fetchReleaseReservation("REL1002")
        assertTrue(Screens.waitFor(20) { page.currentState.releaseReservationResponse != null })
        val entry = page.currentState.releaseReservationResponse
        assertEquals(entry.toString(), listOf("24601"), entry?.selectedStores?.map { it?.id })
        assertEquals(false, entry?.onlineParticipating)
    }

    private companion object {
        const val STORE_PICKUP = "Fulfillment selection disabled Checkbox state unchecked, Store pickup, Choose three stores"
    }
}

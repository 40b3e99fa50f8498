package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.SubmitEntrySuccessNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(ShopAppRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // a tall screen: the page's edit button lies below a phone's fold
class ReleaseTermsSheetTest {
    @Test
    fun editingAnEntryOpensTheTermsSheetAndAgreeingOpensTheEntry() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        // She has entered the Nike Dunk Low for pickup at a store (through the view model, as ReleaseEntryTest does).
        enterTheNikeDunkLowForPickup()

        val activity = Screens.releasesTab()
        Screens.releasePage(activity, "Nike", "Nike Dunk Low")
        assertTrue(Screens.waitFor(30) { "Edit entry" in Screens.texts(activity) })

        // Editing before the terms were agreed to opens the terms sheet over the page.
        assertTrue(Screens.press(activity, "Edit entry"))
        val terms = listOf("Terms and conditions", "Bookmarks element terms and conditions Terms, open, Terms close element", "Agree")
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.texts(activity).containsAll(terms) })
        // Agreeing opens the entry to edit, with its size chosen.
        assertTrue(Screens.tap(activity, "Agree"))
        assertTrue(Screens.settle(20) { Screens.route(activity).orEmpty().startsWith(ReleaseEntryNavArgs::class.qualifiedName!!) })
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.texts(activity).windowed(2).contains(listOf("[Selected size]", "8.0")) })

        // Ship to me can be chosen; choosing it and submitting sends the entry, shipped to her, to the shop server.
        val shipToMe = "Fulfillment selection disabled Checkbox state unchecked, Ship to me, Description ship to me"
        assertTrue(Screens.texts(activity).toString(), Screens.settle { "[$shipToMe]" in Screens.texts(activity) })
        assertTrue(Screens.press(activity, shipToMe))
        assertTrue(Screens.texts(activity).toString(), Screens.settle { "Card ending in 1111" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Submit"))
        Screens.settle { "Agree" in Screens.texts(activity) }
        assertTrue(Screens.tap(activity, "Agree"))
        assertTrue(Screens.settle(30) { Screens.route(activity).orEmpty().startsWith(SubmitEntrySuccessNavArgs::class.qualifiedName!!) })
        val page = ViewModels.get<ReleasesPDPViewModel>()
        val shipped = Screens.settle(20) {
            page.fetchReleaseReservation("REL1002")
            Screens.settle(2) { page.currentState.releaseReservationResponse?.onlineParticipating == true }
        }
        assertTrue(page.currentState.releaseReservationResponse.toString(), shipped)
    }
}

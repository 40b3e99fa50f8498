package com.pelvarel.mobileapp.universalapplication.features.releases

import androidx.lifecycle.ViewModelProvider
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.ReleasePaymentArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.PaymentInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.AddXtraBoostsArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseEntryNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.SubmitEntrySuccessNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.NotificationEntryRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(ShopAppRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // a tall screen: the entry method options lie below a phone's fold
class ReleaseEntryFromPageTest {
    @Test
    fun aSignedInCustomerEntersAReleaseFromItsPageBoostsItAndCancelsIt() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        val activity = Screens.releasesTab()
        Screens.releasePage(activity, "Nike", "Nike Dunk Low")
        assertTrue(Screens.waitFor(30) { "Start entry" in Screens.texts(activity) })
        // Start entry hands the entry the saved addresses the page holds at that moment, and the page (which shows no
        // sign of them) shows Start entry before they load: wait for them in the page's own view model.
        val delivery = ViewModelProvider(activity.deepLinkRouter.navHostController!!.currentBackStackEntry!!)[EstimateDeliveryViewModel::class.java]
        assertTrue(Screens.waitFor(20) { delivery.currentState.additionalAddress != null })
        assertTrue(Screens.waitFor(5) { Screens.tap(activity, "Start entry") })
        // Before the terms are agreed to, Start entry opens the terms sheet over the page; agreeing opens the entry.
        assertTrue(Screens.texts(activity).toString(), Screens.settle { "Agree" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Agree"))
        assertTrue(Screens.waitFor(20) { Screens.route(activity).orEmpty().startsWith(ReleaseEntryNavArgs::class.qualifiedName!!) })

        // Submitting before a size is chosen shows the size error and stays on the entry screen.
        assertTrue(Screens.tap(activity, "Submit"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { "Select size" in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "8.0"))
        Screens.waitFor(5) { "[$SHIP_TO_ME]" in Screens.texts(activity) }
        assertTrue(Screens.press(activity, SHIP_TO_ME)) // her default address and card come with it
        val shipped = Screens.waitFor(30) {
            Screens.texts(activity).let { "Card ending in 1111" in it && "Select shipping address" !in it }
        }
        assertTrue(Screens.texts(activity).toString(), shipped) // the texts after the wait, not before it
        // The card line opens the release payment screen, whose Confirm hands the picked card back to the entry.
        assertTrue(Screens.tap(activity, "Card ending in 1111"))
        assertTrue(Screens.reaches(activity, ReleasePaymentArgs::class.qualifiedName!!))
        assertTrue(Screens.waitFor(20) { Screens.shows(activity, "Card ending in 1111") && Screens.tap(activity, "Confirm") })
        assertTrue(Screens.reaches(activity, ReleaseEntryNavArgs::class.qualifiedName!!))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { "Card ending in 1111" in Screens.texts(activity) })
        // Submit opens the terms dialog once the entry's address and card have loaded; Agree submits the entry.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.tap(activity, "Agree") || (Screens.tap(activity, "Submit") && false) })
        assertTrue(Screens.waitFor(30) { Screens.route(activity).orEmpty().startsWith(SubmitEntrySuccessNavArgs::class.qualifiedName!!) })
        // Notify me opens the entry's notification settings; back returns to the confirmation.
        assertTrue(Screens.tap(activity, "Notification primary"))
        assertTrue(Screens.reaches(activity, NotificationEntryRoute::class.qualifiedName!!))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { Screens.shows(activity, "Allow notification") })
        activity.onBackPressedDispatcher.onBackPressed() // the system back
        assertTrue(Screens.reaches(activity, SubmitEntrySuccessNavArgs::class.qualifiedName!!))

        assertTrue(Screens.tap(activity, "View entry details"))
        val shown = Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Badge entry submitted", "Edit entry", "Cancel entry")) }
        assertTrue(Screens.texts(activity).toString(), shown)
        // What reached the shop server: a submitted entry in size 8.0, shipped to her.
        val page = ViewModels.get<ReleasesPDPViewModel>()
        page.fetchReleaseReservation("REL1002")
        Screens.waitFor(20) { page.currentState.releaseReservationResponse != null }
        val entry = page.currentState.releaseReservationResponse
        assertEquals(entry.toString(), 2, entry?.statusCode)
        assertEquals("8.0", entry?.selectedSize?.us)
        assertEquals(true, entry?.onlineParticipating)

        // Xtra boosts from the page: one boost redeemed takes 250 of her 1250 points on the shop server.
        assertTrue(Screens.tap(activity, "Releases entry title3"))
        assertTrue(Screens.reaches(activity, AddXtraBoostsArgs::class.qualifiedName!!))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { Screens.shows(activity, "Xtra boosts description 1250") })
        // None chosen yet: the button asks for a boost in a toast and redeems nothing (her points below are 1250 - 250).
        assertTrue(Screens.tap(activity, "Add Xtra boosts"))
        assertEquals("Add Xtra boosts", ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.reaches(activity, AddXtraBoostsArgs::class.qualifiedName!!))
        assertTrue(Screens.tap(activity, "Add boosts"))
        assertTrue(Screens.waitFor(5) { Screens.texts(activity).count { it == "250" } == 2 }) // the cost of one and of all
        assertTrue(Screens.tap(activity, "Add Xtra boosts"))
        assertTrue(Screens.reaches(activity, ReleaseNavArgs::class.qualifiedName!!))
        val boosts = ViewModels.get<AddXtraBoostsViewModel>()
        boosts.fetchLoyaltyAndReservationInfo(entry?.reservationId)
        assertTrue(Screens.waitFor(20) { boosts.currentState.loyaltyInfoResponse != null })
        assertEquals(1000, boosts.currentState.loyaltyInfoResponse?.points)

        // Cancelled from the page through its confirm dialog: the shop server's entry is cancelled.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Cancel entry") })
        assertTrue(Screens.settle { Screens.tap(activity, "Confirm") })
        val cancelled = Screens.waitFor(30) {
            page.fetchReleaseReservation("REL1002")
            Screens.waitFor(2) { page.currentState.releaseReservationResponse?.statusCode == 4 }
        }
        assertTrue(page.currentState.releaseReservationResponse.toString(), cancelled)
    }

    @Test
    fun anExpiredDefaultCardIsNotPreselectedOnTheReleasePaymentScreen() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        val saved = ViewModels.get<PaymentInfoViewModel>().apply { getSavedCards() }
        assertTrue(Screens.waitFor(30) { saved.currentState.savedCards.isNotEmpty() })
        val valid = saved.currentState.savedCards.single { it.defaultPayment == true } // ending in 1111
        // Her default card has expired (January 2020); her other card, ending in 1111, has not.
        val cards = ViewModels.get<AddPaymentViewModel>().addPaymentViewModelParams.savedCardUseCase.repository
        val expired = Screens.await { cards.savePayment(Card(cardNumber = "5555555555554444", expiryMonth = "01", expiryYear = "2020")).first() }
        Screens.await { cards.updateSavedCard(expired.id!!, true).first() }
        try {
            val activity = Screens.open()
            assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
            val navController = activity.deepLinkRouter.navHostController!!
            navController.navigate(ReleasePaymentArgs(isRelease = true))
            // Confirm right away hands back the card that is preselected: the valid one.
            assertTrue(Screens.waitFor(20) { Screens.shows(activity, "Card ending in 4444") && Screens.tap(activity, "Confirm") })
            assertTrue(Screens.waitFor(10) { Screens.route(activity) == NavDestinations.SHOP.route })
            val picked = navController.currentBackStackEntry!!.savedStateHandle.get<String>("release_selected_payment_args")
            assertTrue(picked.toString(), "1111" in picked.orEmpty() && "4444" !in picked.orEmpty())
        } finally { // her cards as they were, for the class's other test
            Screens.await { cards.deleteSavedCard(expired.id!!).first() }
            Screens.await { cards.updateSavedCard(valid.id!!, true).first() }
        }
    }

    private companion object {
        const val SHIP_TO_ME = "Fulfillment selection disabled Checkbox state unchecked, Ship to me, Description ship to me"
    }
}

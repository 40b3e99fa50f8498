package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.Attributes
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.Data
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.ShipToMeSubmitRequestModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.AddXtraBoostsViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.viewmodel.ReleasesPDPViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ReleaseEntryTest {
    // The shop server keeps its entries for the whole test run, so each test enters another release with another account.
    private fun enter(productId: String, size: String): ReleasesViewModel {
        val viewModel = ViewModels.get<ReleasesViewModel>()
        viewModel.submitShipToMeEntry(
            ShipToMeSubmitRequestModel(
                data = Data(
                    type = "reservation",
                    attributes = Attributes(launchEventId = "EV$productId", onlineParticipating = true, platform = "android", size = Size(us = size)),
                ),
            ),
        )
        Screens.waitFor(20) { viewModel.currentState.reservationResponse != null || viewModel.currentState.isError }
        return viewModel
    }

    @Test
    fun signedInCustomerEntersAReleaseAndSeesTheEntryWithTheirPoints() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days", seconds = 20)
        val entry = enter("REL1001", "9.0").currentState.reservationResponse
        assertNotNull(entry?.reservationId)
        assertEquals(entry.toString(), 2, entry?.statusCode) // Submitted

        val boosts = ViewModels.get<AddXtraBoostsViewModel>()
        boosts.fetchLoyaltyAndReservationInfo(entry?.reservationId)
        Screens.waitFor(20) { boosts.currentState.releaseReservationResponse != null || boosts.currentState.failure != null }
        val state = boosts.currentState
        assertEquals(state.toString(), entry?.reservationId, state.releaseReservationResponse?.reservationId)
        assertNotNull(state.loyaltyInfoResponse)
        // An entry the shop does not know: the loyalty answer comes, the reservation is refused, and the failure ends loading.
        val unknown = ViewModels.get<AddXtraBoostsViewModel>()
        unknown.fetchLoyaltyAndReservationInfo("NO-SUCH-ENTRY")
        assertTrue(unknown.currentState.toString(), Screens.waitFor(20) { unknown.currentState.failure != null })
        assertFalse(unknown.currentState.isLoading)
    }

    @Test
    fun anEntryInASizeTheReleaseLacksIsRefusedWithTheServersMessage() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        val state = enter("REL1001", "99.0").currentState
        assertNull(state.reservationResponse)
        assertTrue(state.toString(), state.isError)
        assertEquals("Please select a size.", (state.failure as? Failure.ApiRequestFailure)?.apiError?.message)
    }

    @Test
    fun enteredReleaseCanBeCancelledFromTheReleasePage() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!", seconds = 20)
        val entry = enter("REL1002", "8.0").currentState.reservationResponse
        val page = ViewModels.get<ReleasesPDPViewModel>()
        page.cancelEntry(entry?.reservationId)
        Screens.waitFor(20) { page.currentState.cancelEntryMapper != null || page.currentState.isError }
        val cancelled = page.currentState.cancelEntryMapper
        assertEquals(page.currentState.toString(), entry?.reservationId, cancelled?.reservationId)
        assertEquals(4, cancelled?.statusCode) // Cancelled
        // Cancelling it again is refused by the shop server (it is cancelled already): the page holds the failure.
        page.cancelEntry(entry?.reservationId)
        assertTrue(page.currentState.toString(), Screens.waitFor(20) { page.currentState.isError })
        assertEquals(15010, (page.currentState.failure as? Failure.ApiRequestFailure)?.apiError?.code)
    }
}

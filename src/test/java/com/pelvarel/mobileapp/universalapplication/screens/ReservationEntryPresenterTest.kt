package com.pelvarel.mobileapp.universalapplication.screens

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.ReservationEntryContract
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.ReservationEntryPresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** What an entry screen is told, as its view records it. */
internal class RecordingEntryView : ReservationEntryContract.ReservationEntryView {
    var fullName: String? = null
    var customerIdRead = false
    var customerId: String? = null
    var progressShown = false
    var failure: WebServiceError? = null

    override fun setPresenter(presenter: BaseContract.Presenter) = Unit
    override fun showProgressDialogWithMessage(message: String) = Unit
    override fun dismissProgressDialog() = Unit
    override fun showFullName(fullName: String) { this.fullName = fullName }
    override fun createUpdateReservation(cCoreCustomerId: String?) {
        customerIdRead = true
        customerId = cCoreCustomerId
    }
    override fun showProgressDialogSubmitReservation() { progressShown = true }
    override fun hideProgressDialog() { progressShown = false }
    override fun submitReservationSuccess(eventReservationInfo: EventReservationInfoWS) = Unit
    override fun submitReservationFail(error: WebServiceError) { failure = error }
}

@RunWith(ShopAppRunner::class)
class ReservationEntryPresenterTest {

    @Test
    fun theMembersNameAndCustomerIdAreReadAndAnEntryTheShopLacksIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        WebService.setBaseUrl(app, System.getProperty("shop.baseUrl")!!)
        val view = RecordingEntryView()
        val presenter = ReservationEntryPresenter(app, view)
        // a guest: no stored member, an empty name
        presenter.getFullName()
        assertEquals("", view.fullName)

        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        ViewModels.get<ProfileViewModel>().fetchAccountInfo()
        assertTrue(Screens.waitFor(20) { UserTransactions.getUserDB(app) != null })
        presenter.getFullName()
        assertEquals("Jane Doe", view.fullName)

        presenter.getUserInfo()
        assertTrue(Screens.waitFor(20) { view.customerIdRead })
        assertEquals("CC1000001", view.customerId)

        // an update of an entry the shop does not know: the shop's refusal reaches the view
        presenter.updateReservation("RSV404", SubmitReservationWS())
        assertTrue(Screens.waitFor(20) { view.failure != null })
        assertEquals("Reservation not found: RSV404", view.failure!!.errorList!!.first().message)
        assertFalse(view.progressShown)
    }
}

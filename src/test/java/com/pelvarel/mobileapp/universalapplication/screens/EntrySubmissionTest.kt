package com.pelvarel.mobileapp.universalapplication.screens

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.ReservationEntryPresenter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.EntrySubmissionActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.OnboardingOnlineResActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.ReservationEntrySuccessFragment
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.LaunchStoreWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(ShopAppRunner::class)
class EntrySubmissionTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheLegacyWebServicesAtTheShop() {
        WebService.setBaseUrl(app, System.getProperty("shop.baseUrl")!!)
    }

    private fun <T> call(request: (CallFinishedCallback<T>) -> Unit): T {
        var answer: T? = null
        request(object : CallFinishedCallback<T> {
            override fun onSuccess(result: T) { answer = result }
            override fun onFailure(error: WebServiceError) = throw AssertionError(error.errorList.toString())
        })
        assertTrue(Screens.waitFor(20) { answer != null })
        return answer!!
    }

    /** Signs the member in; the entry screens read the member's customer ids first (the saved cards are listed by them). */
    private fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val entryView = RecordingEntryView()
        ReservationEntryPresenter(app, entryView).getUserInfo()
        assertTrue(Screens.waitFor(20) { entryView.customerIdRead })
    }

    private fun entryOnTheShop() = call<EventReservationInfoWS> { ReservationWebService.getReservationByProductId(app, "REL1001", it) }

    @Test
    fun aMemberEntersAReleaseToShipAndPickUpOnceASizeIsChosen() {
        signIn()
        // the open release and its entry as the upcoming product page passes them, with a launch store picked there
        val product = call<ReleaseListWS> { ReleaseWebService.getReleaseCalendar(app, it, "REL1001") }.releaseCalendarProducts.first()
        product.reservation = entryOnTheShop()
        val store = call<StoreFinderSearchPageWS> { LaunchStoreWebService.getLaunchLocator(app, "REL1001", null, null, null, it) }.stores!!.first()
        product.reservation!!.selectedStores = listOf(store)
        val activity = Robolectric.buildActivity(EntrySubmissionActivity::class.java,
            Intent(app, EntrySubmissionActivity::class.java).putExtra("RELEASE_CALENDAR_PRODUCT", product)).setup().get()
        fun view(id: Int) = activity.findViewById<View>(id)
        // a first visit shows the online-reservation onboarding over the screen
        assertEquals(OnboardingOnlineResActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

        // the release's sizes and both ways to take part
        assertEquals("Men Sizes", text(R.id.tv_gender_sizes))
        val sizes = activity.findViewById<RecyclerView>(R.id.recycler_view_size)
        assertTrue(Screens.settle(10) { sizes.childCount == 4 })
        assertEquals(View.VISIBLE, view(R.id.clg_multiple_options).visibility)
        // store pickup: the store picked on the product page
        view(R.id.cb_store_pick_up).performClick()
        val stores = activity.findViewById<RecyclerView>(R.id.rv_selected_store)
        assertTrue(Screens.settle(10) { stores.childCount == 1 })
        assertEquals(store.displayName, stores.getChildAt(0).findViewById<TextView>(R.id.tv_store_display_name).text.toString())
        // ship to me: the member's default address and card from the shop
        view(R.id.cb_ship_to_me).performClick()
        assertTrue(Screens.waitFor(20) { view(R.id.clg_has_default_payment).visibility == View.VISIBLE })
        assertTrue(text(R.id.tv_credit_card_number), text(R.id.tv_credit_card_number).matches(Regex("Card ending in \\d{4}")))
        assertEquals("New York, NY 10118", text(R.id.tv_shipping_city_state_zip))
        // the saved cards' sheet lists the card; its "add" opens the add-card form
        view(R.id.btn_change_payment).performClick()
        val sheet = activity.supportFragmentManager.let { fm ->
            assertTrue(Screens.settle(10) { fm.findFragmentByTag("SelectPaymentMethodBottomSheetFragment")?.view != null })
            fm.findFragmentByTag("SelectPaymentMethodBottomSheetFragment") as DialogFragment
        }
        assertEquals(1, sheet.requireView().findViewById<RecyclerView>(R.id.rv_payment_method_list).adapter?.itemCount)
        sheet.requireView().findViewById<View>(R.id.tv_add_new_payment_method).performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(AddEditPaymentActivity::class.java.name, add.component?.className)
        assertTrue(add.getBooleanExtra("IS_LAUNCH_RESERVATION_FLOW", false))
        sheet.requireView().findViewById<View>(R.id.iv_close).performClick()

        // the mistake: submitted without a size, the screen asks for one and sends nothing
        view(R.id.btn_submit_entry).performClick()
        assertEquals(View.VISIBLE, view(R.id.tv_error_no_size_selected).visibility)
        assertNull(entryOnTheShop().reservationId)

        // size 9, taken back with a second tap and chosen again with a third, submit, agree to the ship-to-me
        // terms: the shop records the entry and the success screen follows
        repeat(3) { sizes.getChildAt(1).performClick() }
        assertEquals(View.GONE, view(R.id.tv_error_no_size_selected).visibility)
        view(R.id.btn_submit_entry).performClick()
        val terms = ShadowDialog.getLatestDialog() as AlertDialog
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screens.settle(20) {
            activity.supportFragmentManager.findFragmentById(R.id.frame_layout_content) is ReservationEntrySuccessFragment
        })
        val entry = entryOnTheShop()
        assertEquals(2, entry.statusCode)
        assertEquals("9.0", entry.selectedSize?.us)
        assertEquals(listOf(store.id), entry.selectedStores?.map { it.id })
        assertEquals(true, entry.onlineParticipating)
    }

    @Test
    fun anEntryAlreadyOnTheShopWithoutStorePickupIsUpdatedNotSubmittedAgain() {
        signIn()
        // a release open to both ways, whose entry the member submitted to be shipped only (status 2)
        val product = call<ReleaseListWS> { ReleaseWebService.getReleaseCalendar(app, it, "REL1001") }.releaseCalendarProducts.first()
        val shop = entryOnTheShop()
        product.reservation = EventReservationInfoWS(productId = shop.productId, statusCode = 2, sizes = shop.sizes, event = shop.event,
            reservationId = "RES1001", storeParticipating = false, onlineParticipating = true)
        val activity = Robolectric.buildActivity(EntrySubmissionActivity::class.java,
            Intent(app, EntrySubmissionActivity::class.java).putExtra("RELEASE_CALENDAR_PRODUCT", product)).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clg_multiple_options).visibility)
        assertEquals(app.getString(R.string.entry_submission_update_entry), activity.findViewById<TextView>(R.id.btn_submit_entry).text.toString())
    }

    @Test
    fun theAddCardFormRefusesAWrongNumberAndSavesACardOnTheShop() {
        signIn()
        val activity = Robolectric.buildActivity(AddEditPaymentActivity::class.java,
            Intent(app, AddEditPaymentActivity::class.java).putExtra("IS_LAUNCH_RESERVATION_FLOW", true)).setup().get()
        fun field(id: Int) = activity.findViewById<TextFormFieldView>(id)
        // a number whose check digit is wrong is refused and nothing is sent
        field(R.id.ffv_card_number).text = "5555555555554445"
        field(R.id.ffv_cc_expiration_date).text = "0330"
        field(R.id.ffv_cc_security_code).text = "737"
        activity.findViewById<View>(R.id.button_save_payment_method).performClick()
        assertEquals(app.getString(R.string.credit_card_invalid), field(R.id.ffv_card_number).error?.toString())
        assertFalse(activity.isFinishing)
        // the right number: encrypted with the shop's key and saved, the form closes with RESULT_OK
        field(R.id.ffv_card_number).text = "5555555555554444"
        Screens.settle(3) { false } // the shop's payment key, asked for when the form opened, has come
        activity.findViewById<View>(R.id.button_save_payment_method).performClick()
        assertTrue(Screens.settle(20) { activity.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val cards = call<PaymentResponseWS> { PaymentWebService.getUserPaymentList(app, it) }.payments.orEmpty()
        assertTrue(cards.map { it.cardNumber }.toString(), cards.any { it.cardNumber?.endsWith("4444") == true && it.expiryMonth == "03" })
    }
}

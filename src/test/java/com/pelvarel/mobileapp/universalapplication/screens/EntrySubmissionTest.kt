package com.pelvarel.mobileapp.universalapplication.screens

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.ReservationEntryPresenter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.EntrySubmissionActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.ReservationEntrySuccessFragment
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.LaunchStoreWebService
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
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

    private fun entryOnTheShop() = call<EventReservationInfoWS> { ReservationWebService.getReservationByProductId(app, "REL1001", it) }

    @Test
    fun aMemberEntersAReleaseToShipAndPickUpOnceASizeIsChosen() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        // the entry screens read the member's customer ids first (the saved cards are listed by them)
        val entryView = RecordingEntryView()
        ReservationEntryPresenter(app, entryView).getUserInfo()
        assertTrue(Screens.waitFor(20) { entryView.customerIdRead })
        // the open release and its entry as the upcoming product page passes them, with a launch store picked there
        val product = call<ReleaseListWS> { ReleaseWebService.getReleaseCalendar(app, it, "REL1001") }.releaseCalendarProducts.first()
        product.reservation = entryOnTheShop()
        val store = call<StoreFinderSearchPageWS> { LaunchStoreWebService.getLaunchLocator(app, "REL1001", null, null, null, it) }.stores!!.first()
        product.reservation!!.selectedStores = listOf(store)
        val activity = Robolectric.buildActivity(EntrySubmissionActivity::class.java,
            Intent(app, EntrySubmissionActivity::class.java).putExtra("RELEASE_CALENDAR_PRODUCT", product)).setup().get()
        fun view(id: Int) = activity.findViewById<View>(id)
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

        // the mistake: submitted without a size, the screen asks for one and sends nothing
        view(R.id.btn_submit_entry).performClick()
        assertEquals(View.VISIBLE, view(R.id.tv_error_no_size_selected).visibility)
        assertNull(entryOnTheShop().reservationId)

        // size 9, submit, agree to the ship-to-me terms: the shop records the entry and the success screen follows
        sizes.getChildAt(1).performClick()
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
}

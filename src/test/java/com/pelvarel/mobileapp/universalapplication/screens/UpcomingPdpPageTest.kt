package com.pelvarel.mobileapp.universalapplication.screens

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.signin.SignInActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(ShopAppRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class UpcomingPdpPageTest {

    @Test
    fun anOpenReleaseShowsTheProductItsEntryOptionsAndTheStoresOfATypedTown() {
        val app = RuntimeEnvironment.getApplication()
        WebService.setBaseUrl(app, System.getProperty("shop.baseUrl")!!)
        // the release as the calendar hands it to the page (entries open, store pickup and ship to me)
        var calendar: ReleaseListWS? = null
        ReleaseWebService.getReleaseCalendar(app, object : CallFinishedCallback<ReleaseListWS> {
            override fun onSuccess(result: ReleaseListWS) { calendar = result }
            override fun onFailure(error: WebServiceError) = throw AssertionError(error.errorList.toString())
        }, "REL1002")
        assertTrue(Screens.waitFor(20) { calendar != null })
        val product = calendar!!.releaseCalendarProducts.single()

        val activity = Robolectric.buildActivity(ProductUpcomingPDPActivity::class.java,
            ProductUpcomingPDPActivity.newIntent(app, releaseCalendarProduct = product)).setup().get()
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // the shimmer gives way to the page
        assertTrue(Screens.waitFor(5) { activity.findViewById<View>(R.id.fl_content).visibility == View.VISIBLE })
        assertEquals("Nike Dunk Low", text(R.id.tv_product_title))
        assertEquals(app.getString(R.string.upcoming_pdp_status_open), text(R.id.tv_pdp_pill))
        assertTrue(text(R.id.tv_release_date).isNotBlank())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.include_entry_options).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_store_pickup).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_ship_options).visibility)

        // the store search: an empty field's search sends nothing; a typed town lists the release's stores
        val search = activity.findViewById<TextFormFieldView>(R.id.ffv_search)
        val stores = activity.findViewById<RecyclerView>(R.id.rv_reservations_stores_list)
        search.setText("")
        assertFalse(search.textInputEditText.onEditorActionCallsListener())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fl_shimmer_loading).visibility)
        search.setText("Brooklyn")
        assertTrue(search.textInputEditText.onEditorActionCallsListener())
        assertTrue(Screens.waitFor(20) { stores.childCount == 4 })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.clg_reservations).visibility)

        // a guest who agrees to the terms and starts an entry is sent to sign in first
        activity.findViewById<View>(R.id.btn_reservation_agree).performClick()
        val submit = activity.findViewById<TextView>(R.id.btn_submit_entry)
        assertEquals(View.VISIBLE, submit.visibility)
        submit.performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInActivity::class.java.name, signIn.intent.component?.className)
        assertTrue(signIn.intent.getBooleanExtra("shouldNavigateToAppReservation", false))
    }

    @Test
    fun aReleaseOpenedByAnUnknownIdShowsTheShopsErrorInAnAlert() {
        val app = RuntimeEnvironment.getApplication()
        WebService.setBaseUrl(app, System.getProperty("shop.baseUrl")!!)
        // a release link's id that the shop does not know: the page looks it up and shows the refusal
        Robolectric.buildActivity(ProductUpcomingPDPActivity::class.java,
            ProductUpcomingPDPActivity.newIntent(app, productId = "REL9999")).setup()
        assertTrue(Screens.settle(20) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Release not found: REL9999", message.text.toString())
    }

    /** The keyboard's search action on the field, as the page's editor action listener gets it. */
    private fun TextView.onEditorActionCallsListener(): Boolean =
        shadowOf(this).onEditorActionListener.onEditorAction(this, EditorInfo.IME_ACTION_SEARCH, null)
}

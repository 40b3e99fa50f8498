package com.pelvarel.mobileapp.universalapplication.screens

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults.ReservationResultsActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.webservice.services.WebService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(ShopAppRunner::class)
class ReservationResultsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheLegacyWebServicesAtTheShop() {
        // as CountryConfig does on a country change: the legacy web services' base URL
        WebService.setBaseUrl(app, System.getProperty("shop.baseUrl")!!)
    }

    private fun start(productId: String): ReservationResultsActivity =
        Robolectric.buildActivity(ReservationResultsActivity::class.java, ReservationResultsActivity.newIntent(app, productId = productId)).setup().get()

    @Test
    fun resultsLookUpTheReleaseByItsIdAndShowIt() {
        val activity = start("REL1002")
        val name = activity.findViewById<TextView>(R.id.tv_product_name)
        assertTrue(Screens.waitFor(20) { name.text.toString() == "Nike Dunk Low" })
        assertEquals(app.getString(R.string.reservation_results_title), activity.findViewById<Toolbar>(R.id.toolbar).title)
        // a guest has no entry: the release's open status, no confirm/decline, the loading shimmer gone
        assertEquals("OPEN", activity.findViewById<TextView>(R.id.tv_reservation_status).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_confirm_reservation).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb_product_info_shimmer).visibility)
    }

    @Test
    fun anUnknownReleaseShowsTheShopsErrorInAnAlert() {
        val activity = start("REL9999")
        assertTrue(Screens.settle(20) { ShadowDialog.getLatestDialog()?.isShowing == true })
        // the failed lookup shows the shop's message and hides the loading shimmer
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Release not found: REL9999", message.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb_product_info_shimmer).visibility)
        assertEquals("", activity.findViewById<TextView>(R.id.tv_product_name).text.toString())
    }
}

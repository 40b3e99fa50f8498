package com.pelvarel.mobileapp.universalapplication.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.joinloyalty.JoinLoyaltyActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.ReservationEntryPresenter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.ReservationEntrySuccessFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(ShopAppRunner::class)
class ReservationEntrySuccessTest {

    /** A host for the fragment, as the entry submission screen holds it (no route reaches it). */
    class HostActivity : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_PelvaRel_Android)
            super.onCreate(savedInstanceState)
            val product = IntentCompat.getParcelableExtra(intent, "RELEASE_CALENDAR_PRODUCT", ReleaseCalendarProductWS::class.java)
            if (savedInstanceState == null) addFragment(ReservationEntrySuccessFragment.newInstance(product), android.R.id.content)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointTheLegacyWebServicesAtTheShop() {
        WebService.setBaseUrl(app, System.getProperty("shop.baseUrl")!!)
    }

    /** Signs the member in and lets the app store the account, as it does after sign-in. */
    private fun signIn(email: String, password: String, firstName: String) {
        ViewModels.signIn(email, password)
        ViewModels.get<ProfileViewModel>().fetchAccountInfo()
        assertTrue(Screens.waitFor(20) { UserTransactions.getUserDB(app)?.firstName == firstName })
        // the entry screen reads the member's customer ids before it shows this screen
        val entryView = RecordingEntryView()
        ReservationEntryPresenter(app, entryView).getUserInfo()
        assertTrue(Screens.waitFor(20) { entryView.customerIdRead })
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

    private fun start(product: ReleaseCalendarProductWS): HostActivity =
        Robolectric.buildActivity(HostActivity::class.java,
            Intent(app, HostActivity::class.java).putExtra("RELEASE_CALENDAR_PRODUCT", product)).setup().get()

    private fun HostActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aMembersStoreAndShipToMeEntryShowsTheProductStoreAddressAndCard() {
        signIn("jane.doe@example.com", "Passw0rd!", "Jane")
        // the release and the member's entry for it, as the shop answers them
        val product = call<ReleaseListWS> { ReleaseWebService.getReleaseCalendar(app, it, "REL1003") }.releaseCalendarProducts.first()
        product.reservation = call<EventReservationInfoWS> { ReservationWebService.getReservationByProductId(app, "REL1003", it) }
        val activity = start(product)

        assertEquals("Adidas Yeezy Boost 350", activity.text(R.id.tv_product_name))
        assertEquals("Jane Doe", activity.text(R.id.tv_name))
        assertEquals("US 9.0", activity.text(R.id.tv_size))
        // an FLX member in tier X2: one head start from the tier, four more to add
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btn_add_head_starts).visibility)
        assertEquals("1", activity.text(R.id.tv_number_head_starts_added))
        assertEquals("4", activity.text(R.id.tv_number_head_starts_available))
        // the pickup store of the entry
        val stores = activity.findViewById<RecyclerView>(R.id.rv_store_pickup_list)
        assertTrue(Screens.waitFor(5) { stores.childCount == 1 })
        assertEquals(product.reservation!!.selectedStores!!.single().displayName,
            stores.getChildAt(0).findViewById<TextView>(R.id.tv_store_display_name).text.toString())
        // ship to me: the member's default address and card from the shop
        assertTrue(Screens.waitFor(20) { activity.findViewById<View>(R.id.clg_has_default_payment).visibility == View.VISIBLE })
        assertEquals("JANE DOE", activity.text(R.id.tv_shipping_user_name))
        assertEquals("New York, NY 10118", activity.text(R.id.tv_shipping_city_state_zip))
        assertTrue(activity.text(R.id.tv_credit_card_number), activity.text(R.id.tv_credit_card_number).matches(Regex("Card ending in \\d{4}")))
    }

    @Test
    fun aNonMemberJoiningFlxReloadsTheEntryAndAnEntryTheShopLacksShowsItsError() {
        signIn("casey.nguyen@example.com", "JoinFlx2026", "Casey")
        val product = ReleaseCalendarProductWS(
            id = "REL1002", name = "Nike Dunk Low",
            reservation = EventReservationInfoWS(reservationId = "RSV404", maxHeadStartsTotal = 5, onlineParticipating = false, storeParticipating = false)
        )
        val activity = start(product)
        assertEquals("Casey Nguyen", activity.text(R.id.tv_name))
        // not an FLX member: Join FLX instead of adding head starts
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btn_add_head_starts).visibility)
        activity.findViewById<View>(R.id.btn_join_flx).performClick()
        val join = shadowOf(activity).nextStartedActivityForResult
        assertEquals(JoinLoyaltyActivity::class.java.name, join.intent.component?.className)
        assertEquals("4155550188", join.intent.getStringExtra("ORDER_SUMMARY_PHONE_NUMBER"))
        assertEquals("94105", join.intent.getStringExtra("ORDER_SUMMARY_POSTAL_CODE"))
        // joined: the entry is read again, and the shop knows no entry RSV404
        shadowOf(activity).receiveResult(join.intent, Activity.RESULT_OK, null)
        assertTrue(Screens.settle(20) { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("Reservation not found: RSV404",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.fl_shimmer_product_info).visibility)
    }
}

package com.pelvarel.mobileapp.universalapplication.screens

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPContract
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPPresenter
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.WebService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** What the upcoming product page is told about its store search, as its view records it. */
internal class RecordingUpcomingPdpView : ProductUpcomingPDPContract.View {
    var stores: StoreFinderSearchPageWS? = null
    var statusCode: Int? = null
    var shimmerOn = false
    var failed = false

    override fun setPresenter(presenter: BaseContract.Presenter) = Unit
    override fun showProgressDialogWithMessage(message: String) = Unit
    override fun dismissProgressDialog() = Unit
    override fun showLaunchStoreFailure() { failed = true }
    override fun showLaunchStoresResults(ws: StoreFinderSearchPageWS, page: Int?) {
        stores = ws
        statusCode = page
    }
    override fun showPayment(paymentWS: PaymentWS?, billingAddressWS: AddressWS?, shippingAddressWS: AddressWS?) = Unit
    override fun showAddress(addressWS: AddressWS?) = Unit
    override fun goToResults(releaseCalendarProduct: ReleaseCalendarProductWS?) = Unit
    override fun enableLaunchStoreShimmerLayout() { shimmerOn = true }
    override fun disableLaunchStoreShimmerLayout() { shimmerOn = false }
    override fun initView(releaseCalendarProduct: ReleaseCalendarProductWS?, shouldLoadReservation: Boolean, shouldNavigateToAppReservation: Boolean?) = Unit
    override fun updateReservationInfo(releaseCalendarProductWS: ReleaseCalendarProductWS?, counterResetWhenError: Boolean?) = Unit
}

@RunWith(ShopAppRunner::class)
class UpcomingPdpPresenterTest {

    @Test
    fun aStoreSearchListsTheReleasesStoresAndAReleaseNoStoreTakesPartInListsNone() {
        val app = RuntimeEnvironment.getApplication()
        WebService.setBaseUrl(app, System.getProperty("shop.baseUrl")!!)
        val view = RecordingUpcomingPdpView()
        val presenter = ProductUpcomingPDPPresenter(app, view)

        // the store search field of an open release (status 1): a typed town
        presenter.getLaunchStoreAddress("REL1002", "Brooklyn", 1)
        assertTrue(view.shimmerOn)
        assertTrue(Screens.waitFor(20) { view.stores != null })
        assertFalse(view.shimmerOn)
        assertFalse(view.failed)
        assertEquals(1, view.statusCode)
        assertEquals(setOf("Shop Herald Square", "Shop Brooklyn Fulton", "Shop Jersey City Newport", "Shop Roosevelt Field"),
            view.stores!!.stores!!.map { it.displayName }.toSet())
        assertTrue(view.stores!!.stores!!.all { it.formattedDistance!!.endsWith(" mi") })

        // a release no store takes part in: an empty list (the page then shows its no-stores view), no failure
        view.stores = null
        presenter.getLaunchStoreCoordinate("REL1005", 40.75, -73.99, 1)
        assertTrue(Screens.waitFor(20) { view.stores != null })
        assertEquals(0, view.stores!!.stores!!.size)
        assertFalse(view.failed)
    }
}

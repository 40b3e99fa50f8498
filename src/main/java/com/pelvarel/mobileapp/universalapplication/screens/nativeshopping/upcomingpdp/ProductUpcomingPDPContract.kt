/*
 * Pairs the view and presenter interfaces of the upcoming product detail screen, each extending
 * its BaseContract counterpart. Presenter calls take nullable product ids, names and codes. The
 * View receives store search pages, payment and address data, and reservation state. Store lookups
 * carry an optional statusCode through to showLaunchStoresResults.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.content.Context
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS

/**
 * Holds no state; it only namespaces the two nested interfaces.
 */
class ProductUpcomingPDPContract {

    interface View : BaseContract.View {

        fun showLaunchStoreFailure()

        /**
         * statusCode may be null and is passed alongside the search page rather than inside it.
         */
        fun showLaunchStoresResults(ws: StoreFinderSearchPageWS, statusCode: Int?)

        /**
         * Any of the payment, billing and shipping values may be null.
         */
        fun showPayment(paymentWS: PaymentWS?, billingAddressWS: AddressWS?, shippingAddressWS: AddressWS?)

        fun showAddress(addressWS: AddressWS?)

        fun goToResults(releaseCalendarProduct: ReleaseCalendarProductWS?)

        fun enableLaunchStoreShimmerLayout()

        fun disableLaunchStoreShimmerLayout()

        /**
         * Through this interface, shouldLoadReservation defaults to true and
         * shouldNavigateToAppReservation to false; an override cannot declare other defaults.
         */
        fun initView(releaseCalendarProduct: ReleaseCalendarProductWS?, shouldLoadReservation: Boolean = true, shouldNavigateToAppReservation: Boolean? = false)

        /**
         * shouldNavigateToAppReservation defaults to false when omitted.
         */
        fun updateReservationInfo(releaseCalendarProduct: ReleaseCalendarProductWS?, shouldNavigateToAppReservation: Boolean? = false)
    }

    interface Presenter : BaseContract.Presenter {

        /**
         * productId may be null; routeToReservationEntry defaults to false.
         */
        fun getReleaseCalendarProductForProductId(productId: String?, routeToReservationEntry: Boolean? = false)

        /**
         * routeToReservationEntry defaults to false, as shouldNavigateToAppReservation does in initView.
         */
        fun getReservationByRelease(releaseCalendarProductWS: ReleaseCalendarProductWS?, routeToReservationEntry: Boolean? = false)

        fun userAgreedToTC()

        fun userAddedHeadStarts()

        /**
         * Takes a Context from the caller rather than holding one, with name, sku and productId
         * all nullable.
         */
        fun shareProduct(context: Context, name: String?, sku: String?, productId: String?)

        fun loadAllPayments(addressWS: AddressWS?)

        fun loadAllAddresses()

        /**
         * product, postCode and statusCode may all be null.
         */
        fun getLaunchStoreAddress(product: String?, postCode: String?, statusCode: Int?)

        /**
         * Unlike getLaunchStoreAddress, latitude and longitude are required doubles; only the
         * product and statusCode may be null.
         */
        fun getLaunchStoreCoordinate(product: String?, lat: Double, long: Double, statusCode: Int?)

        fun upcomingPDPPageView(productId: String?, title: String?)
    }
}

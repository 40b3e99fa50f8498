/*
 * Declares the view and presenter interfaces for the reservation results screen. The presenter
 * loads the release product, its reservation, the default address and the default payment, and
 * sends analytics. The view receives that data through manageSections, showAddress, showPayment
 * and setBarCodeBitmap, and it is told when to show or hide each shimmer.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults

import android.graphics.Bitmap

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class ReservationResultsContract : Any() {

    interface View : BaseContract.View {
        /**
         * Redraws the screen from the product and its current reservation; the product may be
         * null.
         */
        fun manageSections(releaseCalendarProduct: ReleaseCalendarProductWS?)
        fun shouldProductInfoShimmerShow(shouldShow: Boolean)
        fun showAddress(address: AddressWS?)
        fun showPayment(payment: PaymentWS?, billingAddress: AddressWS?, shippingAddress: AddressWS?)
        fun showAddressShimmer(shouldShow: Boolean)
        fun showCreditCardShimmer(shouldShow: Boolean)
        /**
         * Gets null when QR encoding fails, so the view must handle a missing image.
         */
        fun setBarCodeBitmap(barCode: Bitmap?)
    }

    interface Presenter : BaseContract.Presenter {
        fun getReservationById(releaseCalendarProduct: ReleaseCalendarProductWS?)
        /**
         * Fetches the product by id, then its reservation if the product has a reservation id.
         */
        fun getReleaseCalendarProduct(product_id: String)
        fun getBarCode(bits: String?)
        fun confirmReservation(releaseCalendarProduct: ReleaseCalendarProductWS?)
        fun declineReservation(releaseCalendarProduct: ReleaseCalendarProductWS?)
        fun sendDeclineAnalytics(productSKU: String)
        fun sendConfirmedAnalytics(productSKU: String)
        fun sendAwardedAnalytics()
        fun sendConfirmReservationEventAnalytics(productSKU: String?)
        fun sendPassReservationAnalytics(productSKU: String?)
        fun loadAllAddresses()
        /**
         * The shipping address passed in is handed back unchanged to showPayment, so the caller
         * loads addresses first.
         */
        fun loadAllPayments(defaultShippingAddress: AddressWS?)
    }

}

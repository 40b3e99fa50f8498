/*
 * Declares both halves of the reservation entry success screen's MVP pairing: the view renders the
 * default shipping address, the default payment and the reservation details along with their
 * loading shimmers, and the presenter loads that data and records a user action.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class ReservationEntrySuccessContract {
    interface View :
        BaseContract.View {
        /**
         * Each show…Shimmer call passes true when a load starts and false when it ends, whether it
         * succeeded or failed.
         */
        fun showAddressShimmer(shouldLoadAddress: Boolean)
        fun showAddress(defaultShippingAddress: AddressWS?)
        fun showCreditCardShimmer(shouldLoad: Boolean)
        /**
         * The payment, its billing address and the shipping address may each be null (none
         * saved).
         */
        fun showPayment(
            defaultPayment: PaymentWS?,
            defaultBillingAddress: AddressWS?,
            shippingAddress: AddressWS?,
        )

        fun setReservationInfoInPDPModel(releaseCalendarProduct: ReleaseCalendarProductWS?)
        fun shouldProductInfoShimmerShow(shouldShowPdpInfo: Boolean)
    }

    interface Presenter :
        BaseContract.Presenter {
        fun loadAllAddresses()
        /**
         * The shipping address passed in is forwarded unchanged to showPayment.
         */
        fun loadAllPayments(defaultShippingAddress: AddressWS?)
        fun getReservationById(reservationId: String, releaseCalendarProduct: ReleaseCalendarProductWS?)
        fun userAddedHeadStarts()
    }
}

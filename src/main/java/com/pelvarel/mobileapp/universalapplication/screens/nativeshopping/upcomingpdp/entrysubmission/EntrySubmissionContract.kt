/*
 * Defines the view and presenter contract for entry submission. The presenter loads addresses and
 * payments, sets default options, and submits, edits or cancels a reservation. The view is told
 * when to show shimmers, the address and payment lists, a successful entry or a completed
 * cancellation.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS

interface EntrySubmissionContract {
    interface View : BaseContract.View {
        fun showEntrySuccess(product: ReleaseCalendarProductWS?)
        fun showPayment(allSelectedPayments: MutableList<PaymentWS>?, selectedAddress: AddressWS?, allAddresses: AddressListWS?)
        fun showAddress(allAddresses: AddressListWS)
        fun showAddressShimmer(show: Boolean)
        fun showCreditCardShimmer(show: Boolean)
        fun cancelReservationSucceed()
    }

    interface Presenter : BaseContract.Presenter {
        fun getUserInfo(submission: SubmitReservationWS, product: ReleaseCalendarProductWS?)
        fun submitEntry(submission: SubmitReservationWS, product: ReleaseCalendarProductWS?, challengeDone: Boolean)
        fun editEntry(submission: SubmitReservationWS, product: ReleaseCalendarProductWS?)
        fun loadAllAddresses()
        fun userAgreedShipToMe()
        /**
         * Takes the already loaded address list, the same type that showPayment later receives as
         * allAddresses.
         */
        fun loadAllPayments(allAddresses: AddressListWS?)
        fun setDefaultOptionsToPayment(selectedPayment: PaymentWS, allAddresses: AddressListWS?)
        /**
         * Both flags are nullable, so a caller can mark an address as the shipping default, the
         * billing default, both, or leave either unspecified.
         */
        fun updateAddressToDefault(address: AddressWS?, isShippingAddress: Boolean?, isBillingAddress: Boolean?)
        fun cancelReservationById(reservationId: String)
        fun sendReservationCancelAnalytics(confirmed: Boolean)
    }
}

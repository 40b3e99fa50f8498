package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

/**
 * A release entry: the member's name and customer id are read first, then the entry is submitted
 * (through the Twilio check where it is on) or an existing one updated.
 */
class ReservationEntryContract {
    interface ReservationEntryView : BaseContract.View {
        fun showFullName(fullName: String)

        /**
         * The member's account was read (its customer-core id given) or could not be (null): the
         * entry can be built and submitted now.
         */
        fun createUpdateReservation(cCoreCustomerId: String? = null)

        fun showProgressDialogSubmitReservation()
        fun hideProgressDialog()
        fun submitReservationSuccess(eventReservationInfo: EventReservationInfoWS)
        fun submitReservationFail(error: WebServiceError)
    }

    interface ReservationEntryPresenter : BaseContract.Presenter {
        fun getFullName()
        fun getUserInfo()

        /**
         * reservationUnverified true sends the entry as it is; false first runs the Twilio check
         * where it is on.
         */
        fun submitReservation(submitReservationWS: SubmitReservationWS, reservationUnverified: Boolean)
        fun updateReservation(reservationId: String, submitReservationWS: SubmitReservationWS)
    }
}

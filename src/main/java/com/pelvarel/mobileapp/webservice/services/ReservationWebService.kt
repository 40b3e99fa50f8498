/*
 * Exposes reservation operations as companion functions that each build one call on the request
 * instance from getInstance(context) and hand it to MyCall, which enqueues it with the caller's
 * callback. None of the functions returns a value, so results arrive only through the callback.
 * Every function uses safe calls: when getRequestInstance() returns null, or the built call is
 * null, nothing is enqueued and the callback is never invoked.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.HeadStartRedeemBodyWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.models.TwilioAccessTokenWS
import com.pelvarel.mobileapp.webservice.models.TwilioChallengeWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ReservationWebService : WebService() {

    /**
     * The functions sit in the companion, so callers invoke them on the class name without
     * creating an instance.
     */
    companion object {

        /**
         * The reservation id is forwarded unchanged to getReservationById.
         */
        fun getReservation(context: Context, reservationId: String, callback: CallFinishedCallback<EventReservationInfoWS>) {
            getInstance(context).getRequestInstance()?.getReservationById(reservationId)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * The whole SubmitReservationWS body goes to submitReservation, and the callback is typed
         * for an EventReservationInfoWS result.
         */
        fun submitReservation(context: Context, submitReservationWS: SubmitReservationWS, callback: CallFinishedCallback<EventReservationInfoWS>) {
            getInstance(context).getRequestInstance()?.submitReservation(submitReservationWS)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * The productId argument is passed as the id for getReservationByReleaseId, with no
         * conversion between the two.
         */
        fun getReservationByProductId(context: Context, productId: String, callback: CallFinishedCallback<EventReservationInfoWS>) {
            getInstance(context).getRequestInstance()?.getReservationByReleaseId(productId)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * Unlike the reservation calls, this callback is typed with TwilioAccessTokenWS, and
         * cCustomerId is forwarded as is.
         */
        fun getTwilioAccessToken(context: Context, cCustomerId: String, callback: CallFinishedCallback<TwilioAccessTokenWS>) {
            getInstance(context).getRequestInstance()?.getTwilioAccessToken(cCustomerId)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * Takes both the reservation id and a body of the same SubmitReservationWS type that
         * submitReservation sends.
         */
        fun updateReservation(context: Context, reservationId: String, submitReservationWS: SubmitReservationWS, callback: CallFinishedCallback<EventReservationInfoWS>) {
            getInstance(context).getRequestInstance()?.updateReservation(reservationId, submitReservationWS)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * A Unit callback means no response body is modelled, so the caller learns only whether
         * the call finished.
         */
        fun getTwilioChallenge(context: Context, twilioChallengeWS: TwilioChallengeWS, callback: CallFinishedCallback<Unit>) {
            getInstance(context).getRequestInstance()?.getTwilioChallenge(twilioChallengeWS)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        fun cancelReservation(context: Context, reservationId: String, callback: CallFinishedCallback<Unit>) {
            getInstance(context).getRequestInstance()?.cancelReservation(reservationId)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * Confirm delivers an EventReservationInfoWS, while cancel and decline use Unit callbacks.
         */
        fun confirmReservation(context: Context, reservationId: String, callback: CallFinishedCallback<EventReservationInfoWS>) {
            getInstance(context).getRequestInstance()?.confirmReservation(reservationId)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        fun declineReservation(context: Context, reservationId: String, callback: CallFinishedCallback<Unit>) {
            getInstance(context).getRequestInstance()?.declineReservation(reservationId)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * Like updateReservation, this needs the reservation id plus a separate request body.
         */
        fun redeemHeadStart(context: Context,  reservationId : String, headStartRedeemBodyWS: HeadStartRedeemBodyWS, callback: CallFinishedCallback<EventReservationInfoWS>) {
            getInstance(context).getRequestInstance()?.redeemHeadStart(reservationId, headStartRedeemBodyWS)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }
    }
}

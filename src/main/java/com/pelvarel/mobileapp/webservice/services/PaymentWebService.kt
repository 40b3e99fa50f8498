package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.webservice.models.PaymentKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.StatusActionWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

/**
 * The member's saved-card calls of the legacy web services. As in the other services, nothing is
 * sent when getRequestInstance() is null.
 */
class PaymentWebService : WebService() {

    companion object {

        /**
         * The saved cards of the member whose customer-core id the web-service prefs hold.
         */
        fun getUserPaymentList(context: Context, callback: CallFinishedCallback<PaymentResponseWS>) {
            val customerId = WebServiceSharedPrefManager(context).getCCoreCustomerID().orEmpty()
            getInstance(context).getRequestInstance()?.getUserPaymentList(customerId)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /** The shop's key for encrypting a card before it is saved. */
        fun getPaymentKey(context: Context, callback: CallFinishedCallback<PaymentKeyWS>) {
            getInstance(context).getRequestInstance()?.paymentKey?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /** Saves a new card (its number encrypted) to the signed-in member's cards. */
        fun addAUserPayment(context: Context, card: Card, callback: CallFinishedCallback<PaymentWS>) {
            getInstance(context).getRequestInstance()?.addPayment(card)?.let { call ->
                MyCall(call).enqueue(callback)
            }
        }

        /**
         * Saves the card's default flag on the shop (the card is named by its id). The shop
         * answers with the card; an accepted update is reported as the action's status "complete".
         */
        fun updateAUserPayment(context: Context, paymentWS: PaymentWS, callback: CallFinishedCallback<StatusActionWS>) {
            getInstance(context).getRequestInstance()?.updateDefaultPayment(paymentWS.id.orEmpty(), paymentWS.defaultPayment)?.let { call ->
                MyCall(call).enqueue(object : CallFinishedCallback<PaymentWS> {
                    override fun onSuccess(result: PaymentWS) = callback.onSuccess(StatusActionWS("complete"))
                    override fun onFailure(error: WebServiceError) = callback.onFailure(error)
                })
            }
        }
    }
}

package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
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
    }
}

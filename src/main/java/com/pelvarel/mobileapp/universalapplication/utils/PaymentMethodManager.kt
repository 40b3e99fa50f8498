package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.PaymentMethodWS
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.MyCall
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import timber.log.Timber

/**
 * Keeps the payment methods the shop offers in the current country (CountryConfig fetches them
 * again on each country change). A failed fetch keeps what was cached.
 */
object PaymentMethodManager {

    var paymentMethods: List<PaymentMethodWS>? = null
        private set

    /**
     * Without forceRefresh, methods already cached are kept and nothing is sent.
     */
    fun getPaymentMethodsAndCache(context: Context, forceRefresh: Boolean) {
        if (!forceRefresh && paymentMethods != null) return
        WebService.getInstance(context).getRequestInstance()?.paymentMethods?.let { call ->
            MyCall(call).enqueue(object : CallFinishedCallback<List<PaymentMethodWS>> {
                override fun onSuccess(result: List<PaymentMethodWS>) {
                    paymentMethods = result
                }

                override fun onFailure(error: WebServiceError) {
                    Timber.d("Payment methods not fetched: %s", error.errorList?.firstOrNull()?.message)
                }
            })
        }
    }
}

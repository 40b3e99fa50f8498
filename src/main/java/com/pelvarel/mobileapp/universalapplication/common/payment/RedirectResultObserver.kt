/*
 * Converts each redirect result from the component into payment info that carries only the
 * payload, and pushes it into the flow's producer scope.
 */
package com.pelvarel.mobileapp.universalapplication.common.payment

import androidx.lifecycle.Observer
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.core.model.getStringOrNull
import kotlinx.coroutines.channels.ProducerScope

class RedirectResultObserver(
    private val producerScope: ProducerScope<AdyenPaymentInfo>,
    private val manager: AdyenSdkManagerImpl,
    private val paymentMethod: String
) : Observer<ActionComponentData> {
    override fun onChanged(actionComponentData: ActionComponentData) {
        // For "clearpay" the payload is the returnUrlQueryString detail, and otherwise
        // redirectResult; missing details or keys give an empty string.
        val payload = if (paymentMethod == "clearpay") {
            actionComponentData.details?.let { it.getStringOrNull("returnUrlQueryString") } ?: ""
        } else {
            actionComponentData.details?.let { it.getStringOrNull("redirectResult") } ?: ""
        }

        val value = AdyenPaymentInfo(
            paymentPayLoad = payload
        )
        
        // trySend never suspends; if the flow is already closed, the value is dropped.
        producerScope.trySend(value)
    }

}

/*
 * Defines how a redirect action, with a client key and payment method, becomes a flow of payment
 * results.
 */
package com.pelvarel.mobileapp.universalapplication.common.payment

import com.adyen.checkout.components.model.payments.response.RedirectAction
import kotlinx.coroutines.flow.Flow

interface AdyenSdkManager {
    fun redirectAction(
        clientKey: String,
        paymentMethod: String,
        redirectAction: RedirectAction?
    ): Flow<AdyenPaymentInfo>
}

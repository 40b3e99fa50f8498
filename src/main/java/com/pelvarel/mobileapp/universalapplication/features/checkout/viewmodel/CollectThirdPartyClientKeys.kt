/*
 * Turns each client-key response into an SDK redirect for the current order's challenge action.
 * Each redirect result that passes the duplicate check has its payload cached and is then sent as
 * the complete-order request. Redirect failures go to the complete-order error path.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.core.data.payment.model.ClientKeyResponse
import com.pelvarel.mobileapp.universalapplication.common.cache.AdyenResultsCache
import com.pelvarel.mobileapp.universalapplication.common.payment.AdyenSdkManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal suspend fun EstimateDeliveryViewModel.collectThirdPartyClientKeys(
    flow: Flow<ClientKeyResponse>,
    adyenSdkManager: AdyenSdkManager?,
    paymentMethod: String,
    paymentRequest: PlaceOrderRequest
) {
    // Suspends until the key flow completes; a response without a key, a null manager or a null
    // redirect flow is dropped with no state change.
    flow.collect { response ->
        response.clientKey?.let { clientKey ->
            adyenSdkManager?.redirectAction(
                clientKey,
                paymentMethod,
                currentState.orderResponse?.payment?.challengePaymentInfo?.action
            )?.catch {
                // A redirect that fails ends as the complete-order request's failure does.
                thirdPartyCompleteOrderError(it)
            }?.collect { result ->
                // skip payloads that were already handled
                if (checkForDuplicatePayload(result.paymentPayLoad)) {
                    // The payload is cached before the order request is started.
                    AdyenResultsCache.cachedResult = result.paymentPayLoad
                    thirdPartyCompleteOrderRequest(result, paymentMethod, paymentRequest)
                }
            }
        }
    }
}

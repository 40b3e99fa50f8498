/*
 * Collects the order-response flow for the view model, passing each value to a
 * ThirdPartyOrderResponseCollector.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class ThirdPartyOrderResponseScope(
    private val flow: Flow<PlaceOrderResponse>,
    private val model: EstimateDeliveryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With collectLatest, a new response cancels an unfinished handling of the prior one, and
        // this call suspends until the flow completes.
        flow.collectLatest(ThirdPartyOrderResponseCollector(model))
    }
}

/*
 * Finishes a placed order by first applying PlaceOrderSuccessStateUpdate with the response to the
 * view model state, then sending order-completed analytics for the same response.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import kotlinx.coroutines.CoroutineScope

internal class OrderCompletedCompletion(
        private val viewModel: EstimateDeliveryViewModel,
        private val response: PlaceOrderResponse
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(executor: CoroutineScope) {
        viewModel.setState(PlaceOrderSuccessStateUpdate(response))
        viewModel.sendAnalyticsDataForOrderCompleted(response)
    }

}

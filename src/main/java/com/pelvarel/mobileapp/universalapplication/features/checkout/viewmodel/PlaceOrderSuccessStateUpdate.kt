/*
 * Builds the next checkout state after an order is placed, passing the stored PlaceOrderResponse
 * to placeOrderSuccess with isOrderConfirmed set to true. OrderCompletedCompletion hands it to
 * viewModel.setState as the state transformer.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.placeOrderSuccess

internal class PlaceOrderSuccessStateUpdate(
        private val response: PlaceOrderResponse
) : suspend (EstimateDeliveryState) -> EstimateDeliveryState {
    override suspend fun invoke(currentState: EstimateDeliveryState): EstimateDeliveryState {
        return currentState.placeOrderSuccess(
                placeOrderResponse = response,
                isOrderConfirmed = true
        )
    }

}

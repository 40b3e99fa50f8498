/*
 * Reducer that records a completed third-party order by applying placeOrderSuccess to the current
 * state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.placeOrderSuccess

internal class ThirdPartyPlaceOrderSuccessUpdate(
    private val enrichedResponse: PlaceOrderResponse,
) : suspend (EstimateDeliveryState) -> EstimateDeliveryState {
    /**
     * The response is stored as given, with the flag passed as true; merging with earlier data
     * happens in the collector.
     */
    override suspend fun invoke(state: EstimateDeliveryState): EstimateDeliveryState =
        state.placeOrderSuccess(enrichedResponse, true)
}

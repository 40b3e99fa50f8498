/*
 * Builds the checkout state after an Ideal order is placed, by first raising the Ideal pay alert
 * and then recording the order response on the result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.placeOrderSuccess

internal fun onPlaceOrderSuccessIdeal(
    state: EstimateDeliveryState,
    placeOrderResponse: PlaceOrderResponse,
): EstimateDeliveryState =
    state.onDisplayIdealPayAlert(applePayButtonRequired = true)
        .placeOrderSuccess(placeOrderResponse = placeOrderResponse)

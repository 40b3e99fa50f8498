/*
 * Builds the checkout state after a Clearpay order is placed, by first raising the Clearpay alert
 * and then recording the order response on the result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.placeOrderSuccess

internal fun onPlaceOrderSuccessClearpay(
    state: EstimateDeliveryState,
    placeOrderResponse: PlaceOrderResponse,
): EstimateDeliveryState =
    state.onDisplayClearpayAlert(applePayButtonRequired = true)
        .placeOrderSuccess(placeOrderResponse = placeOrderResponse)

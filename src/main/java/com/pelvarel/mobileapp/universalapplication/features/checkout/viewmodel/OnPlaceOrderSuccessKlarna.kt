/*
 * Builds the checkout state after a Klarna order is placed, by first raising the Klarna alert and
 * then recording the order response on the result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.placeOrderSuccess

internal fun onPlaceOrderSuccessKlarna(
    state: EstimateDeliveryState,
    placeOrderResponse: PlaceOrderResponse,
): EstimateDeliveryState =
    state.onDisplayKlarnaAlert(
        applePayButtonRequired = true
    )
        .placeOrderSuccess(placeOrderResponse = placeOrderResponse)

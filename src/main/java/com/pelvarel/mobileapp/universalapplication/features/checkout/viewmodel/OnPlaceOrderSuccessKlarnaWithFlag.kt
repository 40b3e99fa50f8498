/*
 * Builds the checkout state after a Klarna order is placed, like onPlaceOrderSuccessKlarna, but
 * also asks the alert step to set the checkout local notification flag.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.placeOrderSuccess

internal fun onPlaceOrderSuccessKlarnaWithFlag(
    state: EstimateDeliveryState,
    placeOrderResponse: PlaceOrderResponse,
): EstimateDeliveryState =
    state.onDisplayKlarnaAlert(
        applePayButtonRequired = true,
        setCheckoutLocalNotificationFlag = true
    )
        .placeOrderSuccess(placeOrderResponse = placeOrderResponse)

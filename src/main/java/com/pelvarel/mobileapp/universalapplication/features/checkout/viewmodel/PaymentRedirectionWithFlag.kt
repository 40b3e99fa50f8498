/*
 * Maps a PlaceOrderResponse to the state from placeOrderSuccess with true as the second argument,
 * unlike paymentRedirectionDefault, which keeps that parameter's default.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.placeOrderSuccess

fun EstimateDeliveryState.paymentRedirectionWithFlag(placeOrderResponse: PlaceOrderResponse) =
    placeOrderSuccess(placeOrderResponse, true)

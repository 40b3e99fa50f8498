/*
 * Maps a PlaceOrderResponse to the state from placeOrderSuccess using its default second argument,
 * unlike paymentRedirectionWithFlag, which passes true.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.core.data.order.model.placeorderresponse.PlaceOrderResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.placeOrderSuccess

fun EstimateDeliveryState.paymentRedirectionDefault(placeOrderResponse: PlaceOrderResponse) =
    placeOrderSuccess(placeOrderResponse)

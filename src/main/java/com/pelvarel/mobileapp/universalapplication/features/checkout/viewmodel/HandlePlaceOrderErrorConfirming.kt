/*
 * Turns off the confirming-order flag on the checkout state once placing an order has failed.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.isConfirmingOrder

internal fun handlePlaceOrderErrorConfirming(
    state: EstimateDeliveryState
): EstimateDeliveryState {
    // Passing false mirrors placeNewOrderConfirming, which passes true for the same flag.
    return state.isConfirmingOrder(false)
}

/*
 * Turns on the confirming-order flag on the checkout state as a new order placement begins.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.isConfirmingOrder

internal fun placeNewOrderConfirming(
    state: EstimateDeliveryState
): EstimateDeliveryState {
    // handlePlaceOrderErrorConfirming sets this same flag back to false when placing fails.
    return state.isConfirmingOrder(true)
}

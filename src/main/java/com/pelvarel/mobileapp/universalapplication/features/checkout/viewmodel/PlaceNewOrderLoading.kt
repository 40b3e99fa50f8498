/*
 * Marks the checkout state as loading for a new order by calling onLoading with true.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState

internal fun placeNewOrderLoading(
    state: EstimateDeliveryState
): EstimateDeliveryState =
    state.onLoading(isLoading = true)

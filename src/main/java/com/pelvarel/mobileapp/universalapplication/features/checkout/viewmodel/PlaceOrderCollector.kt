/*
 * Sets the state to onLoading(true), which placeOrderErrorCollector reverses.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

internal suspend fun EstimateDeliveryViewModel.placeOrderCollector() {
    setState { onLoading(true) }
}

/*
 * Undoes placeOrderCollector's loading flag by applying onLoading(false) to the state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

internal suspend fun EstimateDeliveryViewModel.placeOrderErrorCollector(
    e: Throwable
) {
    setState { onLoading(false) }
}

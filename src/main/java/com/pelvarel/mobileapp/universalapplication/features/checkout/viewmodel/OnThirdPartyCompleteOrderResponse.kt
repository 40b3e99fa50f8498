/*
 * Sets the view state's loading flag to true and does nothing else.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

internal fun EstimateDeliveryViewModel.onThirdPartyCompleteOrderResponse() {
    setState {
        onLoading(true)
    }
}

/*
 * Clears loading in both commonData and the view state when the cart flow ends.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

internal fun EstimateDeliveryViewModel.onUpdatedCartCompleted() {
    commonData.setLoading(false)
    setState { onLoading(false) }
}

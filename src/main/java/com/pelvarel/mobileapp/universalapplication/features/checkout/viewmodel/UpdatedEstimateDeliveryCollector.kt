package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

// Runs when the updated estimate delivery flow starts.
internal fun EstimateDeliveryViewModel.onUpdatedEstimateDeliveryCollected() {
    // Unlike the cart collector, this leaves any full-screen error in place.
    setState { onLoading(true) }
}

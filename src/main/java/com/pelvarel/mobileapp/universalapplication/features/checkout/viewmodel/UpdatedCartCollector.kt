package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel

// Runs when the updated cart flow starts.
internal fun EstimateDeliveryViewModel.onUpdatedCartCollected() {
    // Resets the full-screen error with its default arguments and turns loading on, both in one
    // update.
    setState { onFullScreenError().onLoading(true) }
}

package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState

/**
 * Only shouldShowClearpayMessaging changes; every other field of the given state is carried over.
 */
internal fun ProductDetailsViewModel.withClearPayMessaging(state: ProductDetailsState): ProductDetailsState {
    // Reading the lateinit provider fails if it was never injected; messaging itself stays hidden.
    val showClearPayMessaging = clearPayMessagingProvider.let { false }
    return state.copy(shouldShowClearpayMessaging = showClearPayMessaging)
}

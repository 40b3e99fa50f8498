/*
 * Builds the next state by calling onLoading(true) on the given state, for use inside setState
 * blocks such as setDefaultAddressLoading.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onLoading

internal fun setLoadingState(state: SavedShippingAddressState): SavedShippingAddressState =
    state.onLoading(true)

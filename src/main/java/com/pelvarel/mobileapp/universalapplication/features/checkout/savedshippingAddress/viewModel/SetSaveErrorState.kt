/*
 * Builds the next state by passing the throwable to onSaveAddressApiError, and
 * setDefaultAddressError applies it through setState with the current state as the receiver.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onSaveAddressApiError

internal fun setSaveErrorState(state: SavedShippingAddressState, error: Throwable): SavedShippingAddressState =
    state.onSaveAddressApiError(error)

/*
 * Builds the next state by calling onSaveAddressApiSuccess on the given state with an empty string
 * as its only argument, and returns what that call produces.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onSaveAddressApiSuccess

internal fun setSaveSuccessState(state: SavedShippingAddressState): SavedShippingAddressState =
    state.onSaveAddressApiSuccess("")

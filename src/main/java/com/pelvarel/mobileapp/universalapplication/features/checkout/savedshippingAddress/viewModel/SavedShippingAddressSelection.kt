/*
 * Returns the state that onAddressSelected builds for the chosen address, kept outside the view
 * model so it can be called on any state value.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onAddressSelected

/**
 * The given state is not stored anywhere here; the caller decides what to do with the returned
 * state.
 */
internal fun selectAddressState(
    state: SavedShippingAddressState,
    additionalAddress: AdditionalAddress
): SavedShippingAddressState = state.onAddressSelected(additionalAddress)

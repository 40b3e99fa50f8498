/*
 * Turns a saved-shipping-address state into the result of its backToCheckOutScreen extension. The
 * class holds no fields, so a single instance could be reused.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.backToCheckOutScreen

internal class BackToCheckOutReducer : suspend (SavedShippingAddressState) -> SavedShippingAddressState {

    override suspend fun invoke(state: SavedShippingAddressState): SavedShippingAddressState {
        // All the transition logic lives in the state extension, and this class only adapts it to
        // the suspend reducer type that setState accepts.
        return state.backToCheckOutScreen()
    }
}

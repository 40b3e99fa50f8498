/*
 * Clears the loading flag by returning state.onLoading(false). AddCheckoutAddressOnError applies
 * it when the add-address flow fails, and the class is stateless, so instances are
 * interchangeable.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onLoading

internal class SetLoadingFalseReducer : suspend (SavedShippingAddressState) -> SavedShippingAddressState {

    override suspend fun invoke(state: SavedShippingAddressState): SavedShippingAddressState {
        return state.onLoading(false)
    }

}

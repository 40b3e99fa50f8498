/*
 * Returns the state with loading set to true, the same change the start handler makes, but without
 * needing a view model.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onLoading

internal class SetLoadingTrueReducer {
    operator fun invoke(state: SavedShippingAddressState) = state.onLoading(true)
}

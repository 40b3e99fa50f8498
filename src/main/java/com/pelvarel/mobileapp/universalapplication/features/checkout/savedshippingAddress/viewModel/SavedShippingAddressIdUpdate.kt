/*
 * Derives a new saved-shipping-address state from an address, handing the id update to the state's
 * updateSelectedAddressId extension.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.updateSelectedAddressId

internal fun updateSelectedAddressIdState(
    state: SavedShippingAddressState,
    additionalAddress: AdditionalAddress
): SavedShippingAddressState {
    // A null address id is passed on as an empty string, so updateSelectedAddressId never receives
    // null.
    val id = additionalAddress.id ?: ""
    return state.updateSelectedAddressId(id)
}

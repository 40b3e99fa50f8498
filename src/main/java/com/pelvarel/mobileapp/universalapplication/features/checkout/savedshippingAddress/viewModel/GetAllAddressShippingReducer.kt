/*
 * Holds a saved-address response and an address id, and when invoked applies both to a
 * SavedShippingAddressState through onSuccess, returning the updated state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onSuccess

class GetAllAddressShippingReducer(
    private val saved: SavedShippingAddressResponse,
    private val addressId: String,
)  {

    /**
     * The additional addresses always come from the response itself, so the state gets the list
     * that arrived inside saved.
     */
    operator fun invoke(state: SavedShippingAddressState) = state.onSuccess(
            saved,
            saved.additionalAddress,
            addressId,
    )
}

/*
 * Fills the state from a fetched saved-address response, taking the additional addresses from
 * inside that same response rather than from a separate list.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onSuccess

internal class GetAllAddressBillingReducer(
    private val saved: SavedShippingAddressResponse,
    private val addressId : String ) : suspend (SavedShippingAddressState) -> SavedShippingAddressState {

    override suspend fun invoke(state: SavedShippingAddressState): SavedShippingAddressState {
        // Passes the response, its own additionalAddress list and the given id to onSuccess.
        // GetAllAddressBillingWithAdditionalReducer differs only in taking the list separately.
        return state.onSuccess(saved,saved.additionalAddress,addressId)
    }
}

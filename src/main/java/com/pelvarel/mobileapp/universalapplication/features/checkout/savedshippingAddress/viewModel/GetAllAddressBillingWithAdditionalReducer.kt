/*
 * Works like GetAllAddressBillingReducer, except that the caller supplies the additional address
 * list instead of it being read from the response, and the address id may be null.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onSuccess

internal class GetAllAddressBillingWithAdditionalReducer(
    private val saved: SavedShippingAddressResponse,
    private val additionalAddress: ArrayList<AdditionalAddress>,
    private val addressId: String? ) : suspend (SavedShippingAddressState) -> SavedShippingAddressState {

    override suspend fun invoke(state: SavedShippingAddressState): SavedShippingAddressState {
        // A null addressId becomes an empty string, so onSuccess always receives a non-null id.
        // Passing null and passing an empty string produce an identical call.
        return state.onSuccess(saved,additionalAddress,addressId?:"")
    }
}

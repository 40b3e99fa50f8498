/*
 * Like the plain reducer, it hands a saved-address response to onSuccess. It takes the additional
 * addresses and the address id as separate inputs instead of reading the list from the response.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AdditionalAddress
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.SavedShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onSuccess

class GetAllAddressShippingWithAdditionalReducer(
    private val saved: SavedShippingAddressResponse,
    private val additionalAddress: ArrayList<AdditionalAddress>?,
    private val addressId: String?
)  {

    operator fun invoke(state: SavedShippingAddressState) = state.onSuccess(
            saved,
            additionalAddress,
            addressId ?: ""
    )
}

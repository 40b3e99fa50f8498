/*
 * Feeds each saved-address response from the flow into saveSavedAddress, together with the address
 * kind and address id given by the caller.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SavedShippingAddressViewModel.collectSavedAddress(
    result: Flow<SavedShippingAddressResponse>,
    isShippingAddress: Boolean,
    addressId: String,
) {
    // collectLatest cancels a save that has not finished for the previous response when a newer
    // response arrives.
    result.collectLatest { savedAddressesResult ->
        saveSavedAddress(savedAddressesResult, isShippingAddress, addressId)
    }
}

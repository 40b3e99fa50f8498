/*
 * Handles a failure of the saved-address load by giving the throwable to the state through
 * onSaveAddressApiError, inside the view model's setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onSaveAddressApiError

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse

import kotlinx.coroutines.flow.FlowCollector

internal class GetSavedShippingAddressOnError(
    private val viewModel: SavedShippingAddressViewModel
) {
    /**
     * The collector is not read; e is the only input to the new state.
     */
    suspend operator fun invoke(
        collector: FlowCollector<SavedShippingAddressResponse>,
        e: Throwable
    ) {
        viewModel.setState {
            onSaveAddressApiError(e)
        }
    }
}

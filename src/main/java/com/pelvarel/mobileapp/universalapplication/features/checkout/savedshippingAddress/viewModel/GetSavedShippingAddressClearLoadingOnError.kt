/*
 * Handles a failure of the saved-address load by turning the view model's loading flag off through
 * setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onLoading

import kotlinx.coroutines.flow.FlowCollector

internal class GetSavedShippingAddressClearLoadingOnError(
    private val viewModel: SavedShippingAddressViewModel
) {
    /**
     * Neither collector nor e is read, so the error itself does not reach the state; only loading
     * changes.
     */
    suspend operator fun invoke(
        collector: FlowCollector<SavedShippingAddressResponse>,
        e: Throwable
    ) {
        viewModel.setState {
            onLoading(false)
        }
    }
}

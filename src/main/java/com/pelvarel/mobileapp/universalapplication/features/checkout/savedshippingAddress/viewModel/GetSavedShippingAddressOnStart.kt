/*
 * Marks the start of the saved-address load by turning the view model's loading flag on through
 * setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.SavedShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.state.onLoading

import kotlinx.coroutines.flow.FlowCollector

internal class GetSavedShippingAddressOnStart(
    private val viewModel: SavedShippingAddressViewModel
) {
    /**
     * The collector is not read. GetSavedShippingAddressClearLoadingOnError is the shown handler
     * that turns the flag back off.
     */
    suspend operator fun invoke(collector: FlowCollector<SavedShippingAddressResponse>) {
        viewModel.setState {
            onLoading(true)
        }
    }
}

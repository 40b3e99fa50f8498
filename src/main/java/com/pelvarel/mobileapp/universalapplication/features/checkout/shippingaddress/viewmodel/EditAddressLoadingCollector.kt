/*
 * Puts the view model into its loading state through setState. EditAddressCompletionHandler turns
 * loading off by calling commonData.setLoading(false).
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onLoading
import kotlinx.coroutines.flow.FlowCollector

internal class EditAddressLoadingCollector(
    private val viewModel: AddressVerificationViewModel
) {
    suspend fun invoke(flowCollector: FlowCollector<Unit>) {
        viewModel.setState { onLoading(true) }
    }
}

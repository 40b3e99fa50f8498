package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onLoading

import kotlinx.coroutines.flow.FlowCollector

internal class EditAddressCollector(private val viewModel: ShippingAddressViewModel) {
    suspend fun handle(collector: FlowCollector<Unit>) {
        // Sets loading directly on the view model, matching EditAddressLoadingState's transform.
        viewModel.setState { onLoading(true) }
    }
}

/**
 * The Unit result carries nothing, so each emission marks the edit as saved (EditAddressSuccessState).
 */
internal suspend fun ShippingAddressViewModel.editAddressCollector(result: Unit) {
    setState { EditAddressSuccessState().transform(this) }
}

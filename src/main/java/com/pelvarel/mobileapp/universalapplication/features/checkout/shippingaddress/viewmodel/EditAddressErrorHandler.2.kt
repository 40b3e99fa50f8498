package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSaveAddressApiError

import kotlinx.coroutines.flow.FlowCollector

internal class EditAddressErrorHandler(private val viewModel: ShippingAddressViewModel) {
    /**
     * Every failure cause of the edit flow is reported through the same error flag.
     */
    suspend fun handle(collector: FlowCollector<Unit>, cause: Throwable) {
        viewModel.setState { onSaveAddressApiError(true) }
    }
}

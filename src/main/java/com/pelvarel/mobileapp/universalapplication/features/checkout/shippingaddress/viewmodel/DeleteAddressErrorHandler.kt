/*
 * Reacts to a failed delete-address flow by applying onSaveAddressApiError(true) to the view
 * model's state, whatever the cause.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSaveAddressApiError

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAddressErrorHandler(private val viewModel: ShippingAddressViewModel) {
    /**
     * Neither the collector nor the cause is used, so every failure gives the same state update.
     */
    suspend fun handle(collector: FlowCollector<Unit>, cause: Throwable) {
        viewModel.setState { onSaveAddressApiError(true) }
    }
}

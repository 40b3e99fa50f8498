/*
 * Turns each Unit emission of a delete-address flow into an onSaveAddressApiSuccess update of the
 * view model's state through setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSaveAddressApiSuccess

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAddressCollector(private val viewModel: ShippingAddressViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = viewModel.setState { onSaveAddressApiSuccess("") }
}

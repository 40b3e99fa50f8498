/*
 * Turns the view model's loading flag off when the edit-address flow ends, the same way whether it
 * ends normally or with the throwable e.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class EditAddressCompletionHandler(
    private val viewModel: AddressVerificationViewModel
) {
    suspend fun invoke(flowCollector: FlowCollector<Unit>, e: Throwable?) {
        viewModel.commonData.setLoading(false)
    }
}

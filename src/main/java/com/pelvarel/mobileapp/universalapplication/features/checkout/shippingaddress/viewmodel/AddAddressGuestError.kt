/*
 * Handles a failure in the guest add-address flow by passing the throwable to
 * onSaveAddressApiError inside setState, so the screen state shows the save error.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onSaveAddressApiError

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AddressVerificationViewModel.addAddressGuestError(
    flowCollector: FlowCollector<CheckoutCartResponse>,
    throwable: Throwable
) {
    setState { onSaveAddressApiError(throwable) }
}

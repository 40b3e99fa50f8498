/*
 * Clears the shared loading flag when the guest add-address flow ends, the same way whether it
 * finished normally or with a throwable.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AddressVerificationViewModel.addAddressGuestCompletion(
    flowCollector: FlowCollector<CheckoutCartResponse>,
    throwable: Throwable?
) {
    commonData.setLoading(false)
}

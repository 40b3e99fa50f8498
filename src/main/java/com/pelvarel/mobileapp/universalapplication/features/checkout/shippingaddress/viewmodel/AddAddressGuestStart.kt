/*
 * Puts the screen state into loading when the guest add-address flow starts; the completion
 * handler turns loading off through commonData rather than setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onLoading

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun AddressVerificationViewModel.addAddressGuestStart(it: FlowCollector<CheckoutCartResponse>) {
    setState { onLoading(true) }
}

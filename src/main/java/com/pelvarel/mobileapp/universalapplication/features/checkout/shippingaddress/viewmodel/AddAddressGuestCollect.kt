/*
 * Marks the cart call as successful in state for each response that the guest add-address flow
 * emits.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onCartApiSuccess

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun AddressVerificationViewModel.addAddressGuestCollect(
    flowCollector: Flow<CheckoutCartResponse>
) {
    // The response value is ignored; only its arrival matters.
    flowCollector.collectLatest {
        setState { onCartApiSuccess() }
    }
}

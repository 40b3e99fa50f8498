/*
 * A state transform that gives the same result as ShowAddAddressSuccess by calling
 * onAddAddressApiSuccess, but as its own type; CollectAddAddressResponse uses it for the
 * non-first-address branch.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onAddAddressApiSuccess

internal class ShowAddAddressSuccessFallback :
    suspend (AddressVerificationState) -> AddressVerificationState {
    override suspend operator fun invoke(state: AddressVerificationState) =
        state.onAddAddressApiSuccess()
}

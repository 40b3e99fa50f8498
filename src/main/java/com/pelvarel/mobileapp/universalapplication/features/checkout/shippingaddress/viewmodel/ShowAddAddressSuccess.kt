/*
 * A state transform that returns onAddAddressApiSuccess applied to the given
 * AddressVerificationState; CollectAddAddressResponse passes it to setState when a first address
 * succeeds.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onAddAddressApiSuccess

internal class ShowAddAddressSuccess :
    suspend (AddressVerificationState) -> AddressVerificationState {
    override suspend operator fun invoke(state: AddressVerificationState) =
        state.onAddAddressApiSuccess()
}

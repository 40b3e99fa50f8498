/*
 * Sets loading to true on an AddressVerificationState, the same result as ShowLoadingState;
 * AddAddressCollector uses this type when the add-address flow starts.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onLoading

internal class ShowLoadingStateAfterAdd :
    suspend (AddressVerificationState) -> AddressVerificationState {
    override suspend operator fun invoke(state: AddressVerificationState) = state.onLoading(true)
}

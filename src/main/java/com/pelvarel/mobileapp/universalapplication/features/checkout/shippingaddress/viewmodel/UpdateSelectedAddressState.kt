/*
 * Exposes onSelectAddress as a top-level function returning the updated AddressVerificationState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.AddressVerificationState
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.state.onSelectAddress

fun updateSelectedAddressState(
    state: AddressVerificationState,
    selectedAddress: String?
): AddressVerificationState {
    // A null selection is passed on as an empty string.
    return state.onSelectAddress(selectedAddress.orEmpty())
}

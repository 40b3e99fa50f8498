/*
 * Builds the state after a verify response arrives: the response is copied into the state, then
 * onAddressValidation runs on that copy.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.verifyaddress.VerifyShippingAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onAddressValidation

internal fun verifyAddressState(
    state: ShippingAddressState,
    response: VerifyShippingAddressResponse
): ShippingAddressState {
    // Copy comes first so that validation sees the new response.
    return state.copy(verifyAddressResponse = response).onAddressValidation()
}

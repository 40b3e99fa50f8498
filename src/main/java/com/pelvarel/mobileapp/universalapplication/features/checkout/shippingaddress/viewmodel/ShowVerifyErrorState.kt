/*
 * Turns a verification failure into an error state by passing the throwable unchanged to the
 * state's onError.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onError

internal fun showVerifyErrorState(
    state: ShippingAddressState,
    error: Throwable
): ShippingAddressState {
    return state.onError(error)
}

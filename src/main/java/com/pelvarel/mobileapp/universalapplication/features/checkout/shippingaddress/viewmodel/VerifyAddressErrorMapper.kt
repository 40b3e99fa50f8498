/*
 * Maps a verification failure to a ShippingAddressState by handing the throwable, with no
 * filtering by exception type, to the state's onError.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onError

internal fun verifyAddressErrorMapper(
    state: ShippingAddressState,
    throwable: Throwable
): ShippingAddressState {
    return state.onError(throwable)
}

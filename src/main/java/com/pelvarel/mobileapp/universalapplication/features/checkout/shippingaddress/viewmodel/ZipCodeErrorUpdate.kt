/*
 * Turns a failed zip code lookup into new state by passing the throwable unchanged to onError and
 * returning its result.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onError

internal fun updateZipCodeError(
    state: ShippingAddressState,
    e: Throwable
): ShippingAddressState =
    state.onError(e)

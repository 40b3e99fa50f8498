/*
 * Turns one address-line-1 edit into a suspending function that maps the current
 * ShippingAddressState to the next one.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdateValues

class UpdateValuesAddressLine1(private val addressLine1: String) : suspend (ShippingAddressState) -> ShippingAddressState {
    override suspend fun invoke(state: ShippingAddressState): ShippingAddressState {
        // Only addressLine1 is passed by name, so the result is whatever onUpdateValues builds
        // from the given state for that one field.
        return state.onUpdateValues(addressLine1 = addressLine1)
    }
}

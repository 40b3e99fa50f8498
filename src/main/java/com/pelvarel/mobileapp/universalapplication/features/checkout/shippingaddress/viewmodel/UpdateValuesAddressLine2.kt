/*
 * Turns one address-line-2 edit into a suspending function that maps the current
 * ShippingAddressState to the next one.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdateValues

class UpdateValuesAddressLine2(private val addressLine2: String) : suspend (ShippingAddressState) -> ShippingAddressState {
    override suspend fun invoke(state: ShippingAddressState): ShippingAddressState {
        // Only addressLine2 is passed by name, so the result is whatever onUpdateValues builds
        // from the given state for that one field.
        return state.onUpdateValues(addressLine2 = addressLine2)
    }
}

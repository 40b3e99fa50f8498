/*
 * Turns one postal-code edit into a suspending function that maps the current ShippingAddressState
 * to the next one.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

class UpdateZipDetailsPostalCode(private val it: String) : suspend (ShippingAddressState) -> ShippingAddressState {
    override suspend fun invoke(state: ShippingAddressState): ShippingAddressState {
        // The constructor text goes in unchanged as the postalCode argument of
        // onUpdatePostalComponentValues.
        return state.onUpdatePostalComponentValues(postalCode = it)
    }
}

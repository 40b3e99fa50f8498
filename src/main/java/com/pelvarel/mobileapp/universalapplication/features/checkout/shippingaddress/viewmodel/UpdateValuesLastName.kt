/*
 * Turns one last-name edit into a suspending function that maps the current ShippingAddressState
 * to the next one.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdateValues

class UpdateValuesLastName(private val lastName: String) : suspend (ShippingAddressState) -> ShippingAddressState {
    override suspend fun invoke(state: ShippingAddressState): ShippingAddressState {
        // Only lastName is passed by name, so the result is whatever onUpdateValues builds from
        // the given state for it.
        return state.onUpdateValues(lastName = lastName)
    }
}

/*
 * Turns one email edit into a suspending function that maps the current ShippingAddressState to
 * the next one.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdateValues

class UpdateValuesEmail(private val email: String) : suspend (ShippingAddressState) -> ShippingAddressState {
    override suspend fun invoke(state: ShippingAddressState): ShippingAddressState {
        // The email given at construction is passed by name, and onUpdateValues's result is
        // returned as it is.
        return state.onUpdateValues(email = email)
    }
}

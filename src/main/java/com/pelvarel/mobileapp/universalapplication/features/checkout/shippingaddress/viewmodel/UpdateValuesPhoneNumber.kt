/*
 * Turns one phone-number edit into a suspending function that maps the current
 * ShippingAddressState to the next one.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdateValues

class UpdateValuesPhoneNumber(private val phoneNumberData: String) : suspend (ShippingAddressState) -> ShippingAddressState {
    override suspend fun invoke(state: ShippingAddressState): ShippingAddressState {
        // The field phoneNumberData goes in as the phoneNumber argument, and onUpdateValues's
        // result is returned as it is.
        return state.onUpdateValues(phoneNumber = phoneNumberData)
    }
}

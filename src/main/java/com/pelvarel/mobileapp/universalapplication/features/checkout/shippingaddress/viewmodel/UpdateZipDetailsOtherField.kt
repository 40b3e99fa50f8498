/*
 * Turns one postal-component text edit into a suspending transform of ShippingAddressState through
 * onUpdatePostalComponentValues.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

class UpdateZipDetailsOtherField(private val it: String) : suspend (ShippingAddressState) -> ShippingAddressState {
    override suspend fun invoke(state: ShippingAddressState): ShippingAddressState {
        // Here `state = it` names the extension's parameter called state and passes the
        // constructor text. It is not the receiver passed to invoke.
        return state.onUpdatePostalComponentValues(state = it)
    }
}

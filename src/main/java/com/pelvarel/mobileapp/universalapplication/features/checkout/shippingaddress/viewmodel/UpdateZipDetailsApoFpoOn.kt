/*
 * Takes no input and, when applied, returns the state that onApoFpoChange(true) builds from the
 * given ShippingAddressState, the counterpart of UpdateZipDetailsApoFpoOff.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onApoFpoChange

class UpdateZipDetailsApoFpoOn : suspend (ShippingAddressState) -> ShippingAddressState {
    override suspend fun invoke(state: ShippingAddressState): ShippingAddressState {
        return state.onApoFpoChange(true)
    }
}

/*
 * Takes no input and, when applied, returns the state that onApoFpoChange(false) builds from the
 * given ShippingAddressState, the counterpart of UpdateZipDetailsApoFpoOn.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onApoFpoChange

class UpdateZipDetailsApoFpoOff : suspend (ShippingAddressState) -> ShippingAddressState {
    override suspend fun invoke(state: ShippingAddressState): ShippingAddressState {
        return state.onApoFpoChange(false)
    }
}

/*
 * Turns a state-field edit into a transformer; because the String parameter is named state, the
 * lambda calls its ShippingAddressState current and passes the string as the state argument.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

internal fun onStateValueChanged(state: String): suspend (ShippingAddressState) -> ShippingAddressState = { current ->
    current.onUpdatePostalComponentValues(state = state)
}

/*
 * Wraps the state's onAddressValidation step as a plain function so ShippingAddressViewModel can
 * apply it inside setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onAddressValidation

internal fun addressValidationState(state: ShippingAddressState): ShippingAddressState {
    return state.onAddressValidation()
}

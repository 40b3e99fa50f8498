package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

/**
 * Clears one postal component with an empty string; the other components take the callee's defaults.
 */
internal fun militaryCheckBoxClearCity(state: ShippingAddressState) =
    state.onUpdatePostalComponentValues(city = "")

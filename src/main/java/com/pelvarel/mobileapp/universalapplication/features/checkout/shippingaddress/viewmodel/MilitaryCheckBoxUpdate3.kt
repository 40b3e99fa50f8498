package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

/**
 * Only stateValue is passed, as an empty string; all other components take the callee's defaults.
 */
internal fun militaryCheckBoxUpdate3(state: ShippingAddressState) =
    onUpdatePostalComponentValues(state, stateValue = "")

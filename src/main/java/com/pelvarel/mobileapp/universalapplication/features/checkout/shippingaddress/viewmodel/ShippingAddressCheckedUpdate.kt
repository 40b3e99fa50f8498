/*
 * Applies the shipping-address checkbox value to the state as isShippingAddressSelected through
 * onUpdatePostalComponentValues, leaving that call's other parameters at their defaults.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

internal fun updateShippingAddressChecked(
    state: ShippingAddressState,
    isChecked: Boolean
): ShippingAddressState =
    state.onUpdatePostalComponentValues(isShippingAddressSelected = isChecked)

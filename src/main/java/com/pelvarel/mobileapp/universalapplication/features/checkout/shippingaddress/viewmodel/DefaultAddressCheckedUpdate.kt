/*
 * Passes the default-address checkbox value to onUpdatePostalComponentValues as
 * isSetAsDefaultAddress and returns the state it produces.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

internal fun updateDefaultAddressChecked(
    state: ShippingAddressState,
    isChecked: Boolean
): ShippingAddressState =
    state.onUpdatePostalComponentValues(isSetAsDefaultAddress = isChecked)

/*
 * Passes the boolean as isBillingAddressSelected to onUpdatePostalComponentValues; only that
 * argument is named, so every other component takes the callee's defaults.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

internal fun setAsBillingAddressCheckedUpdate(state: ShippingAddressState, value: Boolean) =
    state.onUpdatePostalComponentValues(isBillingAddressSelected = value)

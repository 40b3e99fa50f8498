/*
 * Clears the zip code by passing an empty string to onUpdatePostalComponentValues, so every other
 * postal component falls to that callee's defaults.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

internal fun militaryCheckBoxClearZipCode(state: ShippingAddressState) =
    state.onUpdatePostalComponentValues(zipCode = "")

/*
 * Stores the new zip code string in the state as zipCode through onUpdatePostalComponentValues,
 * passing it through without trimming or validation.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

internal fun updateZipCode(
    state: ShippingAddressState,
    newZipCode: String
): ShippingAddressState =
    state.onUpdatePostalComponentValues(zipCode = newZipCode)

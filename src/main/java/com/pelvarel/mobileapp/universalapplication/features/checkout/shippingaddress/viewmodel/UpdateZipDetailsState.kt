package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

/**
 * Maps a location lookup onto the postal fields, with city title-cased and a missing city or state
 * stored as an empty string.
 */
internal fun updateZipDetailsState(
    state: ShippingAddressState,
    response: LocationLookUpResponse
): ShippingAddressState {
    val city = response.city?.toTitleCase() ?: ""
    val stateName = response.state ?: ""
    // onUpdatePostalComponentValues applies the first field it is given, so city and state each get
    // a call (given with zipCode = "" first, only the ZIP just typed was set, to empty).
    return state.onUpdatePostalComponentValues(city = city).onUpdatePostalComponentValues(state = stateName)
}

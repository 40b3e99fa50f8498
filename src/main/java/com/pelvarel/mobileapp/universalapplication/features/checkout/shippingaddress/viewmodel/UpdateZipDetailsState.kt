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
    val state2 = response.state ?: ""
    // onUpdatePostalComponentValues sets only the first field it is given, so city and state go in
    // one call each; the zip the user typed stays (passing zipCode = "" here set only the zip, to
    // empty, and the form then refused its own address as having no zip).
    return state.onUpdatePostalComponentValues(city = city)
        .onUpdatePostalComponentValues(state = state2)
}

/*
 * Wraps a region code in a state transformer; the returned lambda hands it to
 * onUpdatePostalComponentValues under the parameter name regionId, not regionCode.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

internal fun updateRegionCode(regionCode: String): suspend (ShippingAddressState) -> ShippingAddressState = { state ->
    state.onUpdatePostalComponentValues(regionId = regionCode)
}

/*
 * Turns one city edit into a suspending function that maps the current ShippingAddressState to the
 * next one, title-casing the text on the way.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.common.toTitleCase
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdatePostalComponentValues

class UpdateZipDetailsTitleCased(private val it: String) : suspend (ShippingAddressState) -> ShippingAddressState {
    override suspend fun invoke(state: ShippingAddressState): ShippingAddressState {
        // The text is passed through toTitleCase before it is handed over as the city argument.
        return state.onUpdatePostalComponentValues(city = it.toTitleCase())
    }
}

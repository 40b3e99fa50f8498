/*
 * Pure transform for a failed edit: returns the given state with onSaveAddressApiError(true)
 * applied, the same update DeleteAddressErrorHandler makes.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSaveAddressApiError

internal class EditAddressErrorState {
    fun transform(state: ShippingAddressState): ShippingAddressState = state.onSaveAddressApiError(true)
}

/*
 * Pure state transform for a successful delete: returns the given ShippingAddressState with
 * onSaveAddressApiSuccess applied, the same update DeleteAddressCollector makes.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSaveAddressApiSuccess

internal class DeleteAddressSuccessState {
    fun transform(state: ShippingAddressState): ShippingAddressState = state.onSaveAddressApiSuccess("")
}

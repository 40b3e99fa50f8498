/*
 * Maps a first-name edit to a state transformer: the returned suspend lambda calls onUpdateValues
 * with only firstName set and returns the state it produces.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onUpdateValues

internal fun onFirstNameValueChanged(firstName: String): suspend (ShippingAddressState) -> ShippingAddressState = { state ->
    state.onUpdateValues(firstName = firstName)
}

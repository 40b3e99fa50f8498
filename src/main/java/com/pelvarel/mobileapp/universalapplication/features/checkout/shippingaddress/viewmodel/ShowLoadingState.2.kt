package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onLoading

/**
 * Returns a copy of the state with the loading flag set to true.
 */
internal fun showLoadingState(state: ShippingAddressState): ShippingAddressState {
    return onLoading(state, true)
}

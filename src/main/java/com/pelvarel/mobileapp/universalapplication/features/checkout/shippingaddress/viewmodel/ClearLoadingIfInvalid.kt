package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onLoading

/**
 * Loading is meant to clear unless isValidAddress is exactly 0; null counts as not valid.
 */
internal fun clearLoadingIfInvalid(state: ShippingAddressState) {
    val validity = state.isValidAddress
    if (validity == null || validity != 0) {
        // The returned state is not applied here.
        state.onLoading(false)
    }
}

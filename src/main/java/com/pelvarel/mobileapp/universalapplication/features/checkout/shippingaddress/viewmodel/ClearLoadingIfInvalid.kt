package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState

/**
 * Loading is meant to clear unless isValidAddress is exactly 0; null counts as not valid.
 */
internal fun clearLoadingIfInvalid(state: ShippingAddressState): ShippingAddressState {
    val validity = state.isValidAddress
    if (validity == null || validity != 0) {
        // Only the flag: onLoading(false) would also drop a failure the verify error just set.
        return state.copy(isLoading = false)
    }
    return state
}

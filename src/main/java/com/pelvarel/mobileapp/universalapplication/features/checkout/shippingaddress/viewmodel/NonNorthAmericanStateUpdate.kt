package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState

// Only the non-North-American flag changes; every other field keeps its current value.
internal fun nonNorthAmericanStateUpdate(
    state: ShippingAddressState,
    isNonNorthAmerican: Boolean,
) = state.copy(
    isNonNorthAmericanUser = isNonNorthAmerican,
)

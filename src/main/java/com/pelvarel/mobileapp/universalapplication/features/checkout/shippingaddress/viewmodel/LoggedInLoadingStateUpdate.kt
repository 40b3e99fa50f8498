/*
 * Returns the same onLoading(isLoading = true) result as checkoutLoadingStateUpdate, so both give
 * identical state for a given input.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onLoading

internal fun loggedInLoadingStateUpdate(state: ShippingAddressState) = state.onLoading(isLoading = true)

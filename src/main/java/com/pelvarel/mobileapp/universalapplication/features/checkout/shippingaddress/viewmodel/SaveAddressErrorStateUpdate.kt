/*
 * Maps a state to its failed-save form through onSaveAddressApiError(ex = true);
 * addCheckoutAddressError runs it as its setState reducer.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSaveAddressApiError

internal fun saveAddressErrorStateUpdate(state: ShippingAddressState) = state.onSaveAddressApiError(
    ex = true,
)

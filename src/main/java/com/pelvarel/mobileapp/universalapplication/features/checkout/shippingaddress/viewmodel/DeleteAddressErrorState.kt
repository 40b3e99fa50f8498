package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSaveAddressApiError

/**
 * Calculates the error state after a delete-address failure, marking the save
 * API as errored.
 */
internal fun deleteAddressErrorState(state: ShippingAddressState): ShippingAddressState = state.onSaveAddressApiError(true)

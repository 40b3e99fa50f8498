/*
 * Feeds every saved-address response from the flow into view model state as a save success,
 * suspending until the flow completes.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSaveAddressApiSuccess
import kotlinx.coroutines.flow.Flow

/**
 * Applies the saved-address response.
 */
internal suspend fun ShippingAddressViewModel.collectAddressResponses(flow: Flow<AddAddressResponse>) {
    // A null response id is passed on as an empty string.
    flow.collect { response -> setState { onSaveAddressApiSuccess(response.id.orEmpty()) } }
}

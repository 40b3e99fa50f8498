/*
 * Launches a coroutine in the given scope that passes each zip lookup response to
 * collectZipCodeResponse.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.LocationLookUpResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal fun ShippingAddressViewModel.collectZipCodeLookup(
    scope: CoroutineScope,
    flow: Flow<LocationLookUpResponse>
) {
    scope.launch {
        // collectLatest cancels work on an older response when a newer one arrives, and collection
        // ends with the scope or the flow.
        flow.collectLatest { response ->
            collectZipCodeResponse(response)
        }
    }
}

package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes, and every emission turns edit mode on again.
 */
internal suspend fun ShippingAddressViewModel.editAddressCollect(
    verifyAddressRequestResult: Flow<Unit>
) {
    verifyAddressRequestResult.collect { result ->
        editAddressCollector(result)
    }
}

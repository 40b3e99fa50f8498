package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes; every emission marks the edit as saved.
 */
internal suspend fun ShippingAddressViewModel.editAddressCollect(
    verifyAddressRequestResult: Flow<Unit>
) {
    verifyAddressRequestResult.collect { result ->
        editAddressCollector(result)
    }
}

/*
 * Records a failed address save by setting the save-API error flag in view model state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onSaveAddressApiError
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks address saving as failed.
 */
internal suspend fun ShippingAddressViewModel.failAddressSave(collector: FlowCollector<AddAddressResponse>, e: Throwable) {
    // Matches deleteAddressErrorState, so save and delete failures produce the same state.
    setState { onSaveAddressApiError(true) }
}

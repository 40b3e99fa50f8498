package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse
import kotlinx.coroutines.flow.FlowCollector

// Swallows the error without changing state.
internal suspend fun ShippingAddressViewModel.ignoreAddressSaveError(collector: FlowCollector<AddAddressResponse>, e: Throwable) {
}

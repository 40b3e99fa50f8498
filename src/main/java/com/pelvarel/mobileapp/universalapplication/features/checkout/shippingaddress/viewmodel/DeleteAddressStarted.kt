/*
 * Puts the shipping-address state into loading when an address delete starts; nothing is emitted
 * to the given collector.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.checkout.state.onLoading
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks delete-address as loading.
 */
internal suspend fun ShippingAddressViewModel.deleteAddressStarted(collector: FlowCollector<Unit>) {
    setState { onLoading(true) }
}

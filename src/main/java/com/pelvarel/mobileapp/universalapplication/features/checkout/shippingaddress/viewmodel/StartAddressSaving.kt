/*
 * Marks the start of an address save by updating view model state through
 * loggedInLoadingStateUpdate; nothing is emitted to the collector.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Signals that address saving has started.
 */
internal suspend fun ShippingAddressViewModel.startAddressSaving(collector: FlowCollector<AddAddressResponse>) {
    setState { loggedInLoadingStateUpdate(this) }
}

/*
 * Turns a failure from the add-address flow into a ShowSaveAddressError transform that carries the
 * throwable, and passes it to the view model's setState; nothing is emitted to the collector.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse

import kotlinx.coroutines.flow.FlowCollector

internal class AddAddressErrorHandler(private val model: AddressVerificationViewModel) :
    suspend (FlowCollector<AddAddressResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AddAddressResponse>, ex: Throwable) {
        model.setState(ShowSaveAddressError(ex))
    }
}

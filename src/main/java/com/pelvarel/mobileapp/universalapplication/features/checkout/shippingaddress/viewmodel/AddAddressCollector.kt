/*
 * When run with a flow collector, it hands the view model a ShowLoadingStateAfterAdd transform
 * through setState, so loading is shown; the collector itself is never used.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse

import kotlinx.coroutines.flow.FlowCollector

internal class AddAddressCollector(private val model: AddressVerificationViewModel) :
    suspend (FlowCollector<AddAddressResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AddAddressResponse>) {
        model.setState(ShowLoadingStateAfterAdd())
    }
}

/*
 * Runs when the add-address flow finishes and clears the loading flag on the view model's
 * commonData; it does this for every outcome, since both the collector and the throwable are
 * ignored.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressResponse

import kotlinx.coroutines.flow.FlowCollector

internal class AddAddressCompletionHandler(
    private val model: AddressVerificationViewModel
) : suspend (FlowCollector<AddAddressResponse>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<AddAddressResponse>, ex: Throwable?) {
        model.commonData.setLoading(false)
    }
}

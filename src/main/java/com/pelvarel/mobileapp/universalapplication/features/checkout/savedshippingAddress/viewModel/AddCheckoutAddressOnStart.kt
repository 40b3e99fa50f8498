/*
 * Its type matches the onStart operator's block. Before any upstream value arrives, it applies
 * AddCheckoutAddressSuccessReducer to the view model state and emits nothing through the
 * collector.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AddCheckoutAddressOnStart(private val viewModel: SavedShippingAddressViewModel) :
    suspend FlowCollector<CheckoutCartResponse>.() -> Unit  {

    override suspend fun invoke(collector: FlowCollector<CheckoutCartResponse>) {
        viewModel.setState(AddCheckoutAddressSuccessReducer())
    }
}

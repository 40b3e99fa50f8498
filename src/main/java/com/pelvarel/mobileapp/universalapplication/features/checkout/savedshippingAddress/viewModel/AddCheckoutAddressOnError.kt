/*
 * Its type matches the catch operator's action. For any Throwable it applies
 * SetLoadingFalseReducer to the view model state and emits nothing downstream.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AddCheckoutAddressOnError(private val viewModel: SavedShippingAddressViewModel): suspend FlowCollector<CheckoutCartResponse>.(Throwable) -> Unit  {

    override suspend fun invoke(collector: FlowCollector<CheckoutCartResponse>, cause: Throwable) {
        // The cause is neither logged nor rethrown, so after the state update the flow ends
        // quietly.
        viewModel.setState(SetLoadingFalseReducer())
    }

}

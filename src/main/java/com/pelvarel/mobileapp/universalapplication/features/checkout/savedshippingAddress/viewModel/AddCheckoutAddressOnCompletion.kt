/*
 * Its type matches the action of the onCompletion operator, so it receives the terminal cause,
 * which is null when the flow finished normally.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AddCheckoutAddressOnCompletion(private val viewModel: SavedShippingAddressViewModel) : suspend FlowCollector<CheckoutCartResponse>.(Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CheckoutCartResponse>, cause: Throwable?) {
        // Normal and failed completion take the same path: the cause is never inspected, and the
        // common data's loading flag is set to true.
        viewModel.getCommonData().setLoading(true)
    }
}

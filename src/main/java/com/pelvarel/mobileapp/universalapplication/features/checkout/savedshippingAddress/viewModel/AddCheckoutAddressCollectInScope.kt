/*
 * Collects a flow of checkout cart responses and hands each emitted response to an
 * AddCheckoutAddressCollector tied to the same view model. Instances fit wherever a suspending
 * block that takes a CoroutineScope is expected.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CheckoutCartResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AddCheckoutAddressCollectInScope(
    private val flow: Flow<CheckoutCartResponse>,
    private val viewModel: SavedShippingAddressViewModel ) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // The scope parameter is unused. collect suspends until the flow completes or fails, so
        // this call lasts for the flow's whole lifetime.
        flow.collect(
            AddCheckoutAddressCollector(viewModel)
        )
    }
}

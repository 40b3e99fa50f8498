/*
 * Collects a flow of address call results and passes every emitted value to one
 * CallAddressLoggedInUserResultHandler, built from the flags, view model and cart address given at
 * construction.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CallAddressLoggedInUserCollector(
    private val flow: Flow<Any?>,
    private val isFirstAddress: Boolean,
    private val isMyAddresses: Boolean,
    private val isMyReleases: Boolean,
    private val viewModel: AddressVerificationViewModel,
    private val cartAddress: CartAddress
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        // Suspends until the flow completes or throws, and builds a new handler on each invoke, so
        // the handler keeps no state between calls.
        flow.collect(
            CallAddressLoggedInUserResultHandler(
                isFirstAddress,
                isMyAddresses,
                isMyReleases,
                viewModel,
                cartAddress
            )
        )
    }
}

/*
 * Suspends while collecting the flow and, for each emitted Unit, sets the view model's state to
 * the result of setDefaultAddressState().
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal suspend fun SavedShippingAddressViewModel.collectDefaultAddress(flow: Flow<Unit>) {
    flow.collect {
        setState(setDefaultAddressState())
    }
}

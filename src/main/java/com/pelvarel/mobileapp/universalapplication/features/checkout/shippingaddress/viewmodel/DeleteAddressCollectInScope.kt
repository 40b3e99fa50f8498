/*
 * Feeds a Unit flow of delete-address results into the view model's state.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class DeleteAddressCollectInScope(private val flow: Flow<Unit>, private val viewModel: ShippingAddressViewModel) {
    /**
     * collectLatest cancels an emit that is still running when a newer value arrives, and one
     * collector instance serves every emission.
     */
    suspend fun run() = flow.collectLatest(DeleteAddressCollector(viewModel)::emit)
}

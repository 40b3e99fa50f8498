/*
 * Marks the bag as loading, keeping the view model's current error flag, and wraps an update-bag
 * flow so that each response goes to a new UpdatedCartResponseHandler.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.coroutines.flow.Flow

internal fun BagViewModel.collectUpdatedCart()
{
    setState { updatedCartStateUpdate(this@setState, this@collectUpdatedCart) }
}

class UpdatedCartCollector(
    private val flow: Flow<UpdateBagResponse>,
    private val viewModel: BagViewModel,
    private val loading: Boolean,
) {
    suspend fun collect() {
        flow.collect { UpdatedCartResponseHandler(viewModel, loading).handle(it) }
    }
}

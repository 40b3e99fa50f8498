/*
 * Resets the store locator state once the available-stores flow ends.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * "onCompletion" - Handles state when the availableStores flow completes
 */
class AvailableStoresOnCompletion(private val viewModel: StoreLocatorViewModel) :
    suspend (FlowCollector<Pair<List<StoreResponse>, Pair<Double?, Double?>>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<List<StoreResponse>, Pair<Double?, Double?>>>, cause: Throwable?) {
        // This runs on normal completion, on cancellation and on error, and it runs before the
        // catch further down the chain handles the error.
        viewModel.setState {
            // Here this is the current state, which is passed to the reset.
            AvailableStoresReset()(this)
        }
    }
}

/*
 * Forwards any error thrown upstream of the catch in the available-stores chain to the view
 * model's handleError.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * "catch(...)" - Handles state when handling availableStores flow error
 */
class AvailableStoresOnError(private val viewModel: StoreLocatorViewModel) :
    suspend (FlowCollector<Pair<List<StoreResponse>, Pair<Double?, Double?>>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<List<StoreResponse>, Pair<Double?, Double?>>>, error: Throwable) {
        // Nothing is emitted here, so after an error the flow simply completes with no new stores.
        viewModel.handleError(error)
    }
}

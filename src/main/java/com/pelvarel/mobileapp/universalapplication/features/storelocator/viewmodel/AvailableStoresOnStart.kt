package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * "onStart" - Switches the state to loading before the availableStores flow emits
 */
class AvailableStoresOnStart(private val viewModel: StoreLocatorViewModel) :
    suspend (FlowCollector<Pair<List<StoreResponse>, Pair<Double?, Double?>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<List<StoreResponse>, Pair<Double?, Double?>>>) {
        AvailableStoresStart(viewModel).run()
    }
}

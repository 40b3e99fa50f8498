/*
 * Wraps a flow of store lists so that collecting it emits each list paired with its first store's
 * coordinates.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map the availableStores flow into a Pair<List<StoreResponse>, Pair<Double, Double>
 */
class AvailableStoresMapFlow(private val source: Flow<List<StoreResponse>>) :
    Flow<Pair<List<StoreResponse>, Pair<Double?, Double?>>> {
    /**
     * Collection is cold: each collect call collects the source anew through a fresh
     * AvailableStoresMapCollector.
     */
    override suspend fun collect(collector: FlowCollector<Pair<List<StoreResponse>, Pair<Double?, Double?>>>) =
        source.collect(
            AvailableStoresMapCollector(collector)
        )

}

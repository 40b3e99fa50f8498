/*
 * Adapts a collector of store-and-coordinate pairs so it accepts plain store lists, pairing each
 * list with its first store's latitude and longitude.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map and collects the stores from the availableStore Flow
 */
class AvailableStoresMapCollector(
    private val collector: FlowCollector<Pair<List<StoreResponse>, Pair<Double?, Double?>>>
) : FlowCollector<List<StoreResponse>> {
    override suspend fun emit(data: List<StoreResponse>) {
        // first() throws NoSuchElementException on an empty list; in the loader's chain, the catch
        // then passes that exception to handleError.
        collector.emit(
            Pair(
                data,
                Pair(
                    data.first().latitude,
                    data.first().longitude
                )
            )
        )
    }

}

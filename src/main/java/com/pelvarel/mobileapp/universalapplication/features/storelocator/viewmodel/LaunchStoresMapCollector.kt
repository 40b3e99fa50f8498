package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.LaunchStoresResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.Store
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps each [LaunchStoresResponse] to a Pair of its stores and the requested coordinates.
 */
internal class LaunchStoresMapCollector(
    private val collector:FlowCollector<Pair<List<Store>?, Pair<Double?, Double?>>>,
    private val latitude:Double?,
    private val longitude:Double?
): FlowCollector<LaunchStoresResponse>{

    /**
     * Every response is paired with the same coordinates fixed at construction. A null store list
     * is passed on unchanged.
     */
    override suspend fun emit(value: LaunchStoresResponse) {
        collector.emit(Pair(value.stores,Pair(latitude,longitude)))
    }
}

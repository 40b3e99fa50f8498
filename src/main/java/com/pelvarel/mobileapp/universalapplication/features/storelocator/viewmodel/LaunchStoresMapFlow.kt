package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.LaunchStoresResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each [LaunchStoresResponse] of the source to a Pair of its stores and the requested coordinates.
 */
internal class LaunchStoresMapFlow(
    private val source:Flow<LaunchStoresResponse>,
    private val latitude:Double?,
    private val longitude:Double?
): Flow<Pair<List<Store>?, Pair<Double?, Double?>>>{
    /**
     * Each collect re-collects the source and wraps the collector, so mapping runs once per
     * response in source order, with no buffering.
     */
    override suspend fun collect(collector: FlowCollector<Pair<List<Store>?, Pair<Double?, Double?>>>) {
        return source.collect(LaunchStoresMapCollector(collector,latitude,longitude))
    }
}

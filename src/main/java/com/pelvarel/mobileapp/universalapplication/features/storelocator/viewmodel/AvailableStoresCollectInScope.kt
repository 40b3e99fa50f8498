/*
 * Collects the available-stores flow, passing each store list and coordinate pair to
 * AvailableStoresCollectedItem.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the availableStore flow
 */
class AvailableStoresCollectInScope(
    private val flow: Flow<Pair<List<StoreResponse>, Pair<Double?, Double?>>>,
    private val viewModel: StoreLocatorViewModel
) {
    suspend fun run() {
        // collectLatest cancels a state update that is still running when a newer item arrives.
        flow.collectLatest(AvailableStoresCollectedItem(viewModel))
    }
}

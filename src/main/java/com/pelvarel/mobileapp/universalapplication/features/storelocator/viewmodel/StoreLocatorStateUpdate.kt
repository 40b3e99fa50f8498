/*
 * Builds the next store locator state from one collected item: it clears the network state, keeps
 * at most six stores and sets or clears the current coordinates.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.toStore
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorNetworkState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState

/**
 * Updates the state when the availableStores flow collects an item
 */
class StoreLocatorStateUpdate(
    private val pair: Pair<List<StoreResponse>, Pair<Double?, Double?>>,
    private val viewModel: StoreLocatorViewModel
) : suspend (StoreLocatorState) -> StoreLocatorState {
    override suspend operator fun invoke(state: StoreLocatorState): StoreLocatorState {
        // For example, ten responses give six stores, the first six mapped by toStore; coordinates
        // (52.1, 4.3) are kept, while (null, 4.3) gives null.
        return state.copy(
            networkState = StoreLocatorNetworkState.None,
            stores = pair.first.take(6).map { it.toStore() },
            // Coordinates are only kept when a latitude is present
            currentCoordinates = if (pair.second.first == null) null else pair.second as Pair<Double, Double>
        )
    }
}

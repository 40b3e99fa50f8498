/*
 * Turns each collected item into a StoreLocatorStateUpdate and applies it through the view model's
 * setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse

/**
 * Collected item on the availableStores flow
 */
class AvailableStoresCollectedItem(private val viewModel: StoreLocatorViewModel) :
    suspend (Pair<List<StoreResponse>, Pair<Double?, Double?>>) -> Unit {
    override suspend operator fun invoke(item: Pair<List<StoreResponse>, Pair<Double?, Double?>>) {
        // Each item builds a fresh update that replaces the stores and coordinates in state.
        viewModel.setState(StoreLocatorStateUpdate(item, viewModel))
    }
}

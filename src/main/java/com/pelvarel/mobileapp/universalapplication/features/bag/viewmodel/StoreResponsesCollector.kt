/*
 * Turns each emitted list of store responses into Store entities and pushes them to the bag state
 * as a SelectedStoreStateUpdate, one state update per emission, including for empty lists.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import com.pelvarel.mobileapp.core.data.storelocator.model.toStore
import kotlinx.coroutines.flow.FlowCollector

class StoreResponsesCollector(
    private val viewModel: BagViewModel
) : FlowCollector<List<StoreResponse>> {
    override suspend fun emit(value: List<StoreResponse>) {
        val availableStores = value.map { it.toStore() }
        viewModel.setState(SelectedStoreStateUpdate(availableStores))
    }
}

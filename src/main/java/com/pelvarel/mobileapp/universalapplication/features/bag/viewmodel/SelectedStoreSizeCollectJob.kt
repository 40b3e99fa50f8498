/*
 * Collects the store-availability flow held in the first constructor value, passing every emitted
 * list to StoreResponsesCollector; run suspends until the flow completes.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreResponse
import kotlinx.coroutines.flow.Flow

class SelectedStoreSizeCollectJob(
    private val fetchSelectedStoreSizeInfoJob: Flow<List<StoreResponse>>,
    private val viewModel: BagViewModel
) {
    suspend fun run() {
        fetchSelectedStoreSizeInfoJob.collect(StoreResponsesCollector(viewModel))
    }
}

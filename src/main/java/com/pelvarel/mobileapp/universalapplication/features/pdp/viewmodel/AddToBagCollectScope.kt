/*
 * Feeds each add-to-bag response to a new success collector built with the given store id.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class AddToBagCollectScope(
    private val flow: Flow<AddToBagResponse>,
    private val viewModel: ProductDetailsViewModel,
    private val storeId: String
) {

    suspend fun collectAll() {
        // collectLatest cancels a still-running handler when a newer response arrives.
        flow.collectLatest { response ->
            AddToBagSuccessCollector(viewModel, storeId).collect(response)
        }
    }
}

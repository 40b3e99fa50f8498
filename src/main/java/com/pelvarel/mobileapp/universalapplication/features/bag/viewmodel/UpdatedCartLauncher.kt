/*
 * Builds the updated-bag flow from the bag services use case, attaches view-model hooks to it, and
 * launches its collection in the given scope. Each response goes to getUpdatedCartFlow along with
 * the saved items, and errors go to updatedCartErrorHandler. Loading is switched off when the flow
 * ends.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UpdatedCartLauncher(
    private val viewModel: BagViewModel,
    private val savedItems: SavedItems?,
    private val refresh: Boolean,
) {
    fun start(scope: CoroutineScope) {
        // Nothing here runs until the flow is collected. catch handles errors from the source,
        // onStart and onEach, and onCompletion then clears loading on success, failure or
        // cancellation.
        val flow: Flow<UpdateBagResponse> = viewModel.bagServicesUseCase.getUpdatedBag()
            .onStart { viewModel.collectUpdatedCart() }
            .onEach { viewModel.getUpdatedCartFlow(savedItems, it) }
            .catch { viewModel.updatedCartErrorHandler(it) }
            .onCompletion { viewModel.setState(loadingUpdate(false)) }
        scope.launch {
            UpdatedCartCollector(flow, viewModel, refresh).collect()
        }
    }
}

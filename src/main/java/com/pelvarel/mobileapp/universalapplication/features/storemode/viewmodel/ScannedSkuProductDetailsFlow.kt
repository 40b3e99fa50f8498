package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Fetches the StoreMode PDP for a scanned SKU and UPC, updates the state on start, error
 * and completion, and collects the mapped result in [viewModelScope].
 */
internal class ScannedSkuProductDetailsFlow(
    private val viewModel: StoreModeViewModel,
    private val sku: String,
    private val upc: String,
    private val function: (StoreModeState.() -> StoreModeState)?
) {
    /**
     * Returns as soon as collection is launched and does not wait for the PDP. The hooks below run
     * only once the launched coroutine collects.
     */
    suspend fun run(viewModelScope: CoroutineScope) {
        viewModel.upcToStoreModePdpUseCase(sku, upc)
            .onStart { productDetailsOnStart(viewModel) }
            .catch { productDetailsOnError(viewModel, it) }
            .onCompletion { productDetailsOnCompletion(viewModel) }
            .let {
                // Because catch sits above onCompletion, the completion hook also runs after a
                // caught error.
                viewModelScope.launch {
                    it.mapProductDetails().collectInScope(viewModel, function)
                }
            }
    }
}

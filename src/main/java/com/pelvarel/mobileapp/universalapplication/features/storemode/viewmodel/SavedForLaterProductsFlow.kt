package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withEmptySaveForLater
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Fetches the saved-for-later products and stores their SKUs in the state.
 * Errors are converted to a failure and otherwise ignored.
 */
internal class SavedForLaterProductsFlow(private val viewModel: StoreModeViewModel) {
    suspend fun run() {
        // The state is reset before the first response. An error is turned into a failure and
        // dropped, so the reset state stays and run returns normally.
        viewModel.bagRepository.getSavedItems2()
            .onStart { viewModel.setState { withEmptySaveForLater() } }
            .catch { it.toFailure() }
            .collect { response ->
                val products = response.cartItems?.mapNotNull { it.sku } ?: emptyList()
                // Replaces saveForLaterItems. A null cartItems gives an empty list, and items without
                // a SKU are skipped.
                viewModel.setState { copy(saveForLaterItems = products) }
            }
    }
}

/*
 * Loads saved items from the repository and collects them through collectSaveForLater, wrapping
 * the flow with loading, completion and error hooks.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal fun CoroutineScope.saveForLaterLoad(
    viewModel: BagViewModel,
    showSlideDrawer: Boolean,
    shouldShowNetworkProgress: Boolean,
) {
    collectSaveForLater(
        viewModel.bagRepository.getSavedItems2()
            .onStart { SavedItemsLoadingCollector(viewModel)(this) }
            .onCompletion { cause -> SavedItemsFailureCollector(viewModel, showSlideDrawer, shouldShowNetworkProgress)(this, cause) }
            .catch { handleSaveForLaterError(viewModel, it) },
        viewModel,
    )
}

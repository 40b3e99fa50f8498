package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.SavedItems
import com.pelvarel.mobileapp.core.domain.bag.usecase.RemoveSaveForLaterItemUseCase
import com.pelvarel.mobileapp.universalapplication.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * A null savedItem is ignored: no request, no loading state and no toast.
 */
internal fun CoroutineScope.removeSaveForLaterScope(savedItem: SavedItems?, viewModel: BagViewModel) {
    if (savedItem != null) {
        // Because onCompletion sits after catch, the saved items are reloaded on success, on a
        // caught error and on cancellation. A caught error emits nothing, so no success toast
        // follows the error toast.
        viewModel.removeSaveForLaterUseCase(
            params = RemoveSaveForLaterItemUseCase.RemoveSaveForLaterParams(savedItem)
        )
            .onStart { RemoveSaveForLaterStateCollector(viewModel).invoke(this) }
            .catch { RemoveSaveForLaterErrorHandler(viewModel).invoke(this, it) }
            .onCompletion { RemoveSaveForLaterCompletionHandler(viewModel).invoke(this, it) }
            .let { flow ->
                // Collect in this scope and show a toast for each successful removal
                launch {
                    // Each emission shows the toast. A newer emission cancels a toast call still
                    // running.
                    flow.collectLatest {
                        viewModel.emitScreenToast(
                            getLocalizedString(
                                R.string.item_successfully_removed,
                                viewModel.context
                            )
                        )
                    }
                }
            }
    }
}

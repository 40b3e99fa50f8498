/*
 * Reloads the saved-for-later items; it is shaped like a flow onCompletion action, and because the
 * collector and cause are ignored, every outcome reloads.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class RemoveSaveForLaterCompletionHandler(private val viewModel: BagViewModel) {
    suspend fun invoke(collector: FlowCollector<Unit>, cause: Throwable?) {
        viewModel.loadSavedForLaterItems()
    }
}

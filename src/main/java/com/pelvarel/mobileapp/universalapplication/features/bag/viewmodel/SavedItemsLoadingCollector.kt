/*
 * Serves as the saved-for-later flow's start hook: it ignores the collector and applies
 * SavedItemsLoadingState to the view model's state.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.SaveForLaterResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SavedItemsLoadingCollector(
    private val viewModel: BagViewModel
) : suspend (FlowCollector<SaveForLaterResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SaveForLaterResponse>) =
        viewModel.setState(SavedItemsLoadingState())
}

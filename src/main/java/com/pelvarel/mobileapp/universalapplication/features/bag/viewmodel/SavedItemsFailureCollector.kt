/*
 * Handles the end of a saved-for-later request flow without reading the collector or the nullable
 * cause. It first hands SavedItemsRefreshAction to withState, then may apply SavedItemsResetState.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.response.SaveForLaterResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SavedItemsFailureCollector(
    private val viewModel: BagViewModel,
    private val resetState: Boolean,
    private val shouldRefresh: Boolean
) : suspend (FlowCollector<SaveForLaterResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SaveForLaterResponse>, cause: Throwable?) {
        viewModel.withState(SavedItemsRefreshAction(shouldRefresh, viewModel))
        // The analytics step is queued before the reset. With resetState false, the loading flag
        // is left as it is.
        if (resetState) {
            viewModel.setState(SavedItemsResetState())
        }
    }
}

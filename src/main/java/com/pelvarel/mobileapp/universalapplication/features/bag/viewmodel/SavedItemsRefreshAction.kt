/*
 * Sends card-viewed analytics only when shouldRefresh is true, and it reads viewModel.currentState
 * rather than the state argument it receives.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState

internal class SavedItemsRefreshAction(
    private val shouldRefresh: Boolean,
    private val viewModel: BagViewModel
) : suspend (UpdatedBagState) -> Unit {
    override suspend fun invoke(state: UpdatedBagState) {
        if (shouldRefresh) {
            viewModel.sendCardViewedAnalytic(viewModel.currentState)
        }
    }
}

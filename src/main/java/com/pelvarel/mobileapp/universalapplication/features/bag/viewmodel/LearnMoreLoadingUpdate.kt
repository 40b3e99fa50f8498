/*
 * State reducer that turns the bag's loading flag on; LearnMoreCollector applies it through
 * viewModel.setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

internal class LearnMoreLoadingUpdate : suspend (UpdatedBagState) -> UpdatedBagState {
    override suspend fun invoke(previousState: UpdatedBagState): UpdatedBagState {
        return previousState.withLoading(true)
    }
}

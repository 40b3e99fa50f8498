/*
 * State reducer for a failed learn-more load: it shows the failure already held in the previous
 * state as a full-screen error and turns loading off.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withFullScreenError
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

internal class LearnMoreErrorUpdate : suspend (UpdatedBagState) -> UpdatedBagState {
    override suspend fun invoke(previousState: UpdatedBagState): UpdatedBagState {
        val failure = previousState.failure
        return previousState
            .withFullScreenError(failure = failure)
            .withLoading(false)
    }
}

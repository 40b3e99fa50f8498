/*
 * Reducer that holds a Failure and records it on the bag state through withFailure when it is
 * applied as a state transform.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withFailure

internal class SavedItemsErrorState(
    private val failure: Failure
) : suspend (UpdatedBagState) -> UpdatedBagState {
    override suspend fun invoke(state: UpdatedBagState) = state.withFailure(failure)
}

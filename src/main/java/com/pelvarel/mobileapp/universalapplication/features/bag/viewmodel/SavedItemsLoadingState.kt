/*
 * Reducer applied when saved-items loading starts: it returns the state transformed by
 * withSavedForLaterError, called with no arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withSavedForLaterError

internal class SavedItemsLoadingState : suspend (UpdatedBagState) -> UpdatedBagState {
    override suspend fun invoke(state: UpdatedBagState) = state.withSavedForLaterError()
}

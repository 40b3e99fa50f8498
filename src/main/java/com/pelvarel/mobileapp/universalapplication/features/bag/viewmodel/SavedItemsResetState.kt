/*
 * Reducer that clears the loading flag. SavedItemsFailureCollector applies it when a saved-items
 * request ends with resetState set.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

internal class SavedItemsResetState : suspend (UpdatedBagState) -> UpdatedBagState {
    override suspend fun invoke(state: UpdatedBagState) = state.withLoading(false)
}

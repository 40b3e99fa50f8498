/*
 * Clears saved-for-later items and the preferred store and sets the bag count to zero, leaving
 * other fields unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState

class ResetBagState {
    fun reduce(state: UpdatedBagState): UpdatedBagState =
        state.copy(
            savedForLaterUi = null,
            bagCount = 0,
            preferredStore = null
        )
}

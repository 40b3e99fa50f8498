/*
 * Returns the given state with the loading flag set to true through withLoading.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

class SetBagLoadingState {
    fun reduce(state: UpdatedBagState): UpdatedBagState = state.withLoading(true)
}

/*
 * Returns the given state with the view model's current error flag copied in and loading switched
 * on; collectUpdatedCart applies it through setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withError
import com.pelvarel.mobileapp.universalapplication.features.bag.state.withLoading

internal fun updatedCartStateUpdate(
    state: UpdatedBagState,
    viewModel: BagViewModel,
): UpdatedBagState = state
    .withError(
        isError = viewModel.currentState.isError,
    )
    .withLoading(true)

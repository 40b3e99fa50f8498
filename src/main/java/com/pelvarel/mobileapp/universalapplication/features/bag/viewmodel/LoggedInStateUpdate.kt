/*
 * Returns the state with isUserLoggedIn read from the session data manager; being suspend, it must
 * run inside a coroutine.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.bag.state.UpdatedBagState

class LoggedInStateUpdate(
    private val viewModel: BagViewModel,
) {
    suspend fun reduce(state: UpdatedBagState): UpdatedBagState =
        state.copy(isUserLoggedIn = viewModel.userEventParams.sessionDataManager.isLoggedIn())
}

package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.releases.state.ReleasesState

internal class IsLoggedInReducer(
    private val viewModel: ReleasesViewModel
) {
    /**
     * Only isUserLoggedIn is replaced; every other field carries over from the given state.
     */
    suspend fun reduce(state: ReleasesState): ReleasesState {
        // has to suspend because the logged-in check is itself a suspend call
        return state.copy(
            isUserLoggedIn = viewModel.releaseViewModelParams.userEventParams.sessionDataManager.isLoggedIn()
        )
    }
}

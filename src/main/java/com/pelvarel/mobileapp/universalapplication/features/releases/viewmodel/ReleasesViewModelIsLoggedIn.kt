package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

class ReleasesViewModelIsLoggedIn(private val viewModel: ReleasesViewModel) {
    suspend fun run() {
        // The logged-in reducer is given this view model as its owner.
        viewModel.setState { IsLoggedInReducer(viewModel).reduce(this) }
    }
}

package com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel

class ReleasesViewModelIsLoggedIn(private val viewModel: ReleasesViewModel) {
    suspend fun run() {
        // The logged-in state object is given this view model as its owner.
        viewModel.setState(ReleasesViewModelIsLoggedInState(viewModel))
    }
}

package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

internal suspend fun updateLoggedInState(viewModel: EnrollmentViewModel) {
    // Copies the session manager's login status into state. It is refreshed only when this runs,
    // and read before the state update is queued, so a caller that joins this sees it.
    val loggedIn = viewModel.userEventParams.sessionDataManager.isLoggedIn()
    viewModel.setState {
        copy(isUserLoggedIn = loggedIn)
    }
}

package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

internal suspend fun updateLoggedInState(viewModel: EnrollmentViewModel) {
    // Copies the session manager's login status into state. It is refreshed only when this runs.
    viewModel.setState {
        copy(isUserLoggedIn = viewModel.userEventParams.sessionDataManager.isLoggedIn())
    }
}

/*
 * Marks the enroll flow enabled only when common data reports the flow on and the view model's
 * state shows the user logged in.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

internal fun enrollFlowState(viewModel: EnrollmentViewModel, currentState: EnrollmentDataState): EnrollmentDataState {

    return currentState.copy(isEnrollFlowEnabled = viewModel.commonData.isFlowEnabled() && viewModel.currentState.isUserLoggedIn)
}

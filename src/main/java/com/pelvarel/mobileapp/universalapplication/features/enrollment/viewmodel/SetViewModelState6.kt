/*
 * Copies the state, setting emailDetails.isFromReviewScreen to the isFromReCaptcha argument; the
 * names differ, but the value passes straight through unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

fun EnrollmentViewModel.setViewModelState6(state: EnrollmentDataState, isFromReCaptcha: Boolean) = state.copy(
    emailDetails = state.emailDetails.copy(isFromReviewScreen = isFromReCaptcha)
)

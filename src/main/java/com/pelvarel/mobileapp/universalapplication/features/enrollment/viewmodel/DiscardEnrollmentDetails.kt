/*
 * Returns a copy of the enrollment state with its details replaced by an EnrollmentDetailsState
 * built with no arguments; other fields carry over.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentDetailsState

fun EnrollmentViewModel.discardEnrollmentDetails(state: EnrollmentDataState) = state.copy(
    enrollmentDetailsState = EnrollmentDetailsState()
)

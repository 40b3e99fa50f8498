/*
 * Returns a copy of the enrollment state with its URL state replaced by a PelvaRelUrlsState built
 * with no arguments; other fields carry over.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PelvaRelUrlsState

fun EnrollmentViewModel.resetPelvarelUrls(state: EnrollmentDataState) = state.copy(
    pelvarelUrlsState = PelvaRelUrlsState()
)

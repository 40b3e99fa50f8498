/*
 * Gives the state for an email check error. Only the success flag is set to true, and loading is
 * left alone.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withSuccess

internal fun emailCheckErrorState(state: EnrollmentDataState) =
    state.withSuccess(true)

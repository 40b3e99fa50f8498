/*
 * Gives the state for an invalid email check. It only turns loading off through withLoading,
 * leaving the success flag alone.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withLoading

internal fun emailCheckInvalidState(state: EnrollmentDataState) =
    state.withLoading(false)

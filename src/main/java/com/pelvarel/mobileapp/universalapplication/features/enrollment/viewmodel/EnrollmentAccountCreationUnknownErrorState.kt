package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

/**
 * Turns loading off and raises the error flag (an unknown error: failure is left as is). Every other field keeps its value.
 */
internal fun unknownErrorState(state: EnrollmentDataState): EnrollmentDataState =
    state.copy(isLoading = false, isError = true)

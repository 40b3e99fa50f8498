package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

/**
 * Turns loading off and raises the unknown-error flag. Every other field keeps its value.
 */
internal fun unknownErrorState(state: EnrollmentDataState): EnrollmentDataState =
    state.copy(isLoading = false, unknownError = true)

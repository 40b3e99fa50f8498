/*
 * Converts a throwable into the failure model and returns the given state with that failure
 * applied, leaving storing it to the caller.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withFailure

internal fun handleErrorState(
    state: EnrollmentDataState,
    error: Throwable

) = state.withFailure(error.toFailure())

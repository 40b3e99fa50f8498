/*
 * Pure state transform for failed account creation that returns the input with loading turned off
 * and null passed to withFailure, applied in that order.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withFailure
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withLoading

internal fun enrollmentAccountCreationFailedState(state: EnrollmentDataState): EnrollmentDataState {
    return state
        .withLoading(false)
        .withFailure(null)
}

/*
 * Returns a data-class copy with isRetryEnrollment false and displayRetryDialog true, leaving
 * every other field as it was.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

internal fun enrollmentAccountCreationResetState(state: EnrollmentDataState): EnrollmentDataState {
    return state.copy(
        isRetryEnrollment = false,
        displayRetryDialog = true
    )
}

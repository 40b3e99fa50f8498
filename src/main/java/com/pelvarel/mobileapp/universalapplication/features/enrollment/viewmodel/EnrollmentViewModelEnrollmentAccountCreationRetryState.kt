/*
 * Single-step state transform that delegates to withRetryDialog with true, so any rule about the
 * retry dialog lives in that extension.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.withRetryDialog

internal fun enrollmentAccountCreationRetryState(state: EnrollmentDataState): EnrollmentDataState {
    return state.withRetryDialog(true)
}

/*
 * Returns the state produced by passing false to withRetryDialog; that call is the only change
 * made here.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.withRetryDialog

class SetRetryDialogLambda {
    operator fun invoke(s: EnrollmentDataState): EnrollmentDataState = s.withRetryDialog(false)
}

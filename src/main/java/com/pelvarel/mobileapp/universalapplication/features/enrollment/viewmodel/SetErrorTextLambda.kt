/*
 * Returns the state produced by withEmailError called with null; that call is the only change made
 * here.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withEmailError

class SetErrorTextLambda {
    operator fun invoke(s: EnrollmentDataState): EnrollmentDataState =
        s.withEmailError(null)
}

package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withSuccess

class SetOnSuccessLambda {
    /**
     * Consumes a success: the flag is cleared so the next step does not act on it again.
     */
    operator fun invoke(s: EnrollmentDataState): EnrollmentDataState =
        s.withSuccess(false)
}

package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withServiceResponse

class SetOnSuccessLambda {
    /**
     * Always passes false to withServiceResponse, whatever the current state holds.
     */
    operator fun invoke(s: EnrollmentDataState): EnrollmentDataState =
        s.withServiceResponse(false)
}

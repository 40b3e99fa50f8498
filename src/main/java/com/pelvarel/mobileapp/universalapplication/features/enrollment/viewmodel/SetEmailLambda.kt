package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

class SetEmailLambda(private val email: String) {
    /**
     * Only the email changes; the other emailDetails fields and the rest of the state are kept,
     * and the address is stored as given.
     */
    operator fun invoke(s: EnrollmentDataState): EnrollmentDataState =
        s.copy(emailDetails = s.emailDetails.copy(email = email))
}

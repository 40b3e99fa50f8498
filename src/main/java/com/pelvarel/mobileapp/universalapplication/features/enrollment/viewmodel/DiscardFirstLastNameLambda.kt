/*
 * Returns a copy of the enrollment state whose first/last-name sub-state is replaced by a freshly
 * constructed default.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentFirstLastNameState

class DiscardFirstLastNameLambda {
    /**
     * Only firstLastNameState changes; every other field of s is carried over by copy.
     */
    operator fun invoke(s: EnrollmentDataState): EnrollmentDataState =
        s.copy(firstLastNameState = EnrollmentFirstLastNameState())
}

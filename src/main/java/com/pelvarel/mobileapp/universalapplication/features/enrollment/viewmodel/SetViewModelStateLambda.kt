/*
 * Resets much of the enrollment form in one copy. It sets the listed boolean flags to false and
 * addressZip to null. The URL, email, name and details sub-states become freshly constructed
 * defaults.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EmailDetailsState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentDetailsState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.EnrollmentFirstLastNameState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PelvaRelUrlsState

class SetViewModelStateLambda {
    /**
     * Fields not named here, such as emeaEmailOptIns, keep their values. Unlike the masked URL
     * lambdas, pelvaRelUrlsState is replaced whole, and none of its fields are kept.
     */
    operator fun invoke(s: EnrollmentDataState): EnrollmentDataState =
        s.copy(
            isFirstNameError = false,
            checkBoxInvalid = false,
            isFiveDigitsZip = false,
            isAtleastFivePlusDigitsZip = false,
            isEnrolledWithoutZip = false,
            addressZip = null,
            pelvaRelOptedOut = false,
            pelvaRelUrlsState = PelvaRelUrlsState(),
            emailDetails = EmailDetailsState(),
            firstLastNameState = EnrollmentFirstLastNameState(),
            enrollmentDetailsState = EnrollmentDetailsState()
        )
}

/*
 * Sets first- and last-name error texts on enrollment state, each independently.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

/**
 * Null clears it; entered names stay unchanged.
 */
fun EnrollmentDataState.withFirstNameError(firstNameErrorText: String?) = this.copy(
    firstLastNameState = this.firstLastNameState.copy(firstNameErrorText = firstNameErrorText)
)

/**
 * Leaves the first-name error text untouched.
 */
fun EnrollmentDataState.withLastNameError(lastNameErrorText: String?) = this.copy(
    firstLastNameState = this.firstLastNameState.copy(lastNameErrorText = lastNameErrorText)
)

/*
 * Stores an email error in enrollment state.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

/**
 * Null clears the error; email and isChecked stay unchanged.
 */
fun EnrollmentDataState.withEmailError(errorText: String?) = this.copy(
    emailDetails = this.emailDetails.copy(errorText = errorText)
)

/*
 * Takes only the state and passes null to withEmailError; the Context overload instead sets a
 * localized format message.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withEmailError

fun EnrollmentViewModel.validateInputs(state: EnrollmentDataState) = state.withEmailError(null)

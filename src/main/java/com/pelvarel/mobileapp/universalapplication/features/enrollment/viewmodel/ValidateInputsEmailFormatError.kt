/*
 * Sets the state's email error to the localized email_format string, looked up with the given
 * Context.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import android.content.Context
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.withEmailError

/**
 * Passing a Context selects this overload; without it, the error is cleared.
 */
fun EnrollmentViewModel.validateInputs(state: EnrollmentDataState, context: Context) =
    state.withEmailError(getLocalizedString(AppResources.string.email_format, context))

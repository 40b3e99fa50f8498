/*
 * Copies the state with the inline error flag off and its message null, clearing both together so
 * neither is left stale.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel

import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

fun EnrollmentViewModel.setViewModelState7(state: EnrollmentDataState) = state.copy(
    isInlineError = false,
    inlineErrorMessage = null
)

/*
 * Copy-based updaters that return a new EnrollmentDataState and leave the receiver unchanged.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.state

/**
 * Also clears isLoading. isError and failure keep their current values.
 */
fun EnrollmentDataState.withErrorState(isSuccessFlxMember: Boolean, isErrorFlxMember: Boolean) =
    copy(isLoading = false, isSuccessFlxMember = isSuccessFlxMember, isErrorFlxMember = isErrorFlxMember)

fun EnrollmentDataState.withRetryDialog(displayRetryDialog: Boolean): EnrollmentDataState {
    return copy(displayRetryDialog = displayRetryDialog)
}

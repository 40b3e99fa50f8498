package com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

fun EnrollmentDataState.withFailure(failure: Failure) = this.copy(
    failureFlag = true,
    failure = failure
)

/**
 * Starting a load drops the earlier failure, but failureFlag is left as is.
 */
fun EnrollmentDataState.setLoading(isLoading: Boolean) = this.copy(
    loading = isLoading,
    failure = failure.takeUnless { isLoading }
)

/**
 * Clears the failure and its flag even when isSuccess is false.
 */
fun EnrollmentDataState.setSuccess(isSuccess: Boolean) = this.copy(
    success = isSuccess,
    failureFlag = false,
    failure = null
)

package com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState

fun EnrollmentDataState.withFailure(failure: Failure?) = this.copy(
    isError = true,
    failure = failure
)

/**
 * Starting a load drops the earlier failure, but isError is left as is.
 */
fun EnrollmentDataState.withLoading(isLoading: Boolean) = this.copy(
    isLoading = isLoading,
    failure = failure.takeUnless { isLoading }
)

/**
 * Clears the failure and its flag even when isSuccess is false.
 */
fun EnrollmentDataState.withSuccess(isSuccess: Boolean) = this.copy(
    isSuccess = isSuccess,
    isError = false,
    failure = null
)

/**
 * A service call has answered: loading ends and isError takes the given value.
 */
fun EnrollmentDataState.withServiceResponse(isError: Boolean) = this.copy(
    isLoading = false,
    isError = isError
)

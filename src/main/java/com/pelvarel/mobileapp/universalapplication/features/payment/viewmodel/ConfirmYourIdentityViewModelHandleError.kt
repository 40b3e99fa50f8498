/*
 * Stores a Failure in view model state: connection failures set isNetworkError, and every other
 * failure sets isError.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.core.common.exception.Failure

internal fun ConfirmYourIdentityViewModel.handleError(failure: Failure) {
    setState {
        when (failure) {
            is Failure.NetworkConnectionFailure -> copy(isNetworkError = true, failure = failure)
            is Failure.ApiRequestFailure -> copy(isError = true, failure = failure)
            else -> copy(isError = true, failure = failure)
        }
    }
}

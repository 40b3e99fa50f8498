/*
 * Maps a failure to an updated store mode state, telling network failures apart from other errors.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel

import com.pelvarel.mobileapp.core.common.exception.ApiError
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.withApiError

fun StoreModeState.handleErrorState(failure: Failure) = when (failure) {
        is Failure.NetworkConnectionFailure -> {
            // Network failures set only the network flag, keeping the generic error flag false.
            copy(
                progressBar = false, failure = failure, isError = false, isNetworkError = true
            )
        }

        is Failure.ApiRequestFailure -> {
            withApiError(failure.apiError)
        }

        is Failure.ApolloResponseError -> {
            // Apollo errors are converted into an ApiError from the integer code, with the message
            // passed for both text fields.
            withApiError(ApiError(failure.code.toInt(), failure.message, failure.message))
        }

        else -> {
            // Any other failure type is treated as a generic error.
            copy(
                progressBar = false, failure = failure, isError = true, isNetworkError = false
            )
        }
    }

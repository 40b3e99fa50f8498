/*
 * Turns a Failure into the title and description for an error dialog. Only API request failures
 * and Apollo response errors carry text; null and every other case give both fields as null.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import com.pelvarel.mobileapp.core.common.exception.Failure

data class ErrorDialogParams(
    val title: String? = null,
    val description: String? = null,
) {
    companion object {
        /**
         * The when is the function's result and has no else branch, so every Failure case must be
         * listed for it to compile.
         */
        fun fromFailure(failure: Failure?) =
            when (failure) {
                null -> ErrorDialogParams()
                is Failure.NetworkConnectionFailure -> ErrorDialogParams()
                is Failure.ServerFailure -> ErrorDialogParams()
                is Failure.UnauthorizedFailure -> ErrorDialogParams()
                is Failure.UnknownFailure -> ErrorDialogParams()
                is Failure.NoFailure -> ErrorDialogParams()
                is Failure.ApiRequestFailure -> {
                    // The title is an empty string rather than null here, so a null check on title
                    // treats it as present while the description carries the API error message.
                    ErrorDialogParams(title = "", description = failure.apiError.message)
                }
                is Failure.EmptyResponse -> ErrorDialogParams()
                is Failure.ApolloResponseError -> ErrorDialogParams(title = failure.code, description = failure.message)
            }
    }
}

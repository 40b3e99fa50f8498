/*
 * Turns a Failure into an error dialog sent to the handler from the composition local, or sends
 * chosen API error codes to a callback instead. Each new failure value restarts the effect. Dialog
 * params are resolved first, then the code checks run, and a dialog is posted only when no code
 * matched.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.designsystem.components.ErrorDialogParams
import com.pelvarel.mobileapp.universalapplication.LocalErrorDialogHandler

/**
 * API error codes 11005 and 11008 always go to onErrorCode, whether or not the caller lists them
 * in codes.
 */
private val ignoredErrorCodes = listOf(11005, 11008)

/**
 * Resolves the dialog for [failure] and hands it to the local error dialog handler,
 * unless its API error code is one that goes to [onErrorCode] instead.
 */
@Composable
fun UIErrorHandler(
    failure: Failure?,
    params: UIErrorHandlerParams = UIErrorHandlerParams(),
    codes: List<Int> = emptyList(),
    onErrorCode: ((Int) -> Unit)? = null,
) {
    // Read outside the effect, because composition locals can only be read during composition.
    val onDialogParams: (ErrorDialogParams) -> Unit = LocalErrorDialogHandler.current
    // Keyed on failure, so recomposing with an equal failure does not post the dialog again, while
    // a new value cancels and restarts the effect.
    LaunchedEffect(failure) {
        val dialogParams: ErrorDialogParams? = resolveDialogParams(failure, params)

        // Ignore selective error codes(Always within the codes list)
        if (failure is Failure.ApiRequestFailure &&
            ignoredErrorCodes.contains(failure.apiError.code)
        ) {
            // With onErrorCode null, a matched code produces neither a callback nor a dialog.
            onErrorCode?.invoke(failure.apiError.code)
            return@LaunchedEffect
        }

        // Handle selective error codes
        if (failure is Failure.ApiRequestFailure && codes.contains(failure.apiError.code)) {
            onErrorCode?.invoke(failure.apiError.code)
            return@LaunchedEffect
        }
        // The handler is not called when resolveDialogParams yields no dialog.
        dialogParams?.let(onDialogParams)
    }
}

/**
 * Maps each Failure subtype to dialog params or to null. Server and API request failures always
 * yield a dialog, and unauthorized, no-failure and empty-response failures never do. Network,
 * unknown and Apollo failures depend on their flags in params.
 */
fun resolveDialogParams(
    failure: Failure?,
    params: UIErrorHandlerParams
): ErrorDialogParams? =
    when (failure) {
        is Failure.NetworkConnectionFailure -> {
            if (params.showOnNetworkConnection) {
                ErrorDialogParams.fromFailure(failure)
            } else {
                null
            }
        }
        is Failure.ServerFailure -> {
            ErrorDialogParams.fromFailure(failure)
        }
        is Failure.UnauthorizedFailure -> {
            null
        }
        is Failure.UnknownFailure -> {
            if (params.showOnUnknownFailure) {
                ErrorDialogParams.fromFailure(failure)
            } else {
                null
            }
        }
        is Failure.NoFailure -> {
            null
        }
        is Failure.ApiRequestFailure -> {
            ErrorDialogParams.fromFailure(failure)
        }
        is Failure.EmptyResponse -> {
            null
        }
        is Failure.ApolloResponseError -> {
            if (params.showGraphQlRequestFailure) {
                ErrorDialogParams.fromFailure(failure)
            } else {
                null
            }
        }
        // A null failure yields fromFailure(null) only when showOnUnknownError is set, so with the
        // default params it produces nothing.
        null -> {
            if (params.showOnUnknownError) {
                ErrorDialogParams.fromFailure(null)
            } else {
                null
            }
        }
    }

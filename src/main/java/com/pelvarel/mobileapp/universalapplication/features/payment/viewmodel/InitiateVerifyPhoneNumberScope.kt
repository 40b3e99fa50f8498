/*
 * Requests phone-number verification from the repository and saves the returned verification sid
 * in view-model state. Loading is set when the request starts and cleared when it completes, and a
 * failure is handled and tracked instead of being thrown.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.payment.state.clearErrors
import com.pelvarel.mobileapp.universalapplication.features.payment.state.setLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Returns the work as a lambda so the caller chooses the scope that runs it.
 */
internal fun ConfirmYourIdentityViewModel.initiateVerifyPhoneNumberScope()
    : suspend CoroutineScope.() -> Unit = {
    val flow = releaseOtpVerificationUseCase.repository.initiatePhoneNumberVerification()
        .onStart { setState { setLoading(true) } }
        .catch { t ->
            val cause = t.toFailure()
            handleError(cause)
            trackError(t.toFailure(), null)
        }
        .onCompletion { setState { setLoading(false) } }
    // Collects in a new coroutine of the calling scope
    launch {
        // collectLatest cancels a still-running handler if a newer response arrives.
        flow.collectLatest { initiateVerificationResponse ->
            setState { clearErrors() }
            // Earlier errors are cleared in a separate update before the sid is saved.
            setState {
                copy(
                    initiateVerificationSid = initiateVerificationResponse.verificationSid
                )
            }
        }
    }
}

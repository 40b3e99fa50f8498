/*
 * Sends the phone number with the OTP from the view model's state for verification, and shows the
 * outcome in that state. The flow sets isLoading when it starts, reports any failure through
 * handleError and trackError, and clears isLoading when it completes. It is collected in a new
 * coroutine of the receiver scope, and each emitted value clears errors and sets
 * mobileNumberVerified.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.core.data.otpverification.model.VerifyPhoneNumberRequestBody
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.payment.state.clearErrors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun CoroutineScope.verifyPhoneNumberAndOtpVerification(
    phoneNumber: String?,
    viewModel: ConfirmYourIdentityViewModel,
) {
    // A null phoneNumber leaves the body null, so no request is made and the state is not touched.
    val verifyPhoneNumberRequestBody = phoneNumber?.let {
        VerifyPhoneNumberRequestBody(
            viewModel.currentState.otp ?: "",
            it
        )
    }
    verifyPhoneNumberRequestBody?.let {
        val flow = viewModel.releaseOtpVerificationUseCase.repository.verifyPhoneAndOtpVerification(it)
            .onStart {
                viewModel.setState {
                    copy(
                        isLoading = true
                    )
                }
            }
            .catch { throwable ->
                viewModel.handleError(throwable.toFailure())
                viewModel.trackError(throwable.toFailure(), verifyPhoneNumberRequestBody)
            }
            .onCompletion {
                // Runs after success, a caught failure or cancellation, so loading is not left on.
                viewModel.setState { copy(isLoading = false) }
            }
        // Collect in a separate coroutine of this scope
        launch {
            flow.collectLatest {
                // A verified code clears any earlier error and marks the number as verified.
                viewModel.setState { clearErrors() }
                viewModel.setState {
                    copy(
                        mobileNumberVerified = true
                    )
                }
            }
        }
    }
}

/*
 * Sends a phone-number change together with the entered OTP and, on success, moves the
 * identity-confirmation screen on. The request flow is wrapped with the shared onStart and
 * onCompletion helpers, so loading turns on before the call and off once the flow ends. Errors are
 * reported through the view model and then tracked.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.data.otpverification.model.ChangePhoneNumberRequestBody
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun CoroutineScope.changePhoneNumberAndOtpVerification(
    newMobileNumber: String?,
    viewModel: ConfirmYourIdentityViewModel,
    originalMobileNumber: String
) {
    // A null newMobileNumber builds no body, so nothing is sent and no state changes. A missing
    // OTP in state is sent as an empty string.
    val requestBody =
        newMobileNumber?.let {
            ChangePhoneNumberRequestBody(
                otp = (viewModel.currentState as ConfirmYourIdentityState).otp.orEmpty(),
                mobileNumber = originalMobileNumber,
                newMobile = newMobileNumber
            )
        }

    requestBody?.let {
        val flow = viewModel.releaseOtpVerificationUseCase.repository.changePhoneAndOtpVerification(it)
            .onStart(onStart(viewModel))
            .catch { throwable ->
                viewModel.handleError(throwable.toFailure())
                // Because catch sits before onCompletion, a failure completes normally downstream
                // and loading is still cleared.
                viewModel.trackError(throwable.toFailure(), it)
            }
            .onCompletion(onCompletion(viewModel))
        // The flow is collected in its own child coroutine of this scope
        launch {
            // Each response records a tracking state and then a navigation state, in that order; a
            // newer emission cancels unfinished work for the previous one.
            flow.collectLatest {
                viewModel.setState { trackAddPhoneToAccountSuccess(it) }
                viewModel.setState { navigateToConfirmLoginVerificationTypeScreen(it) }
            }
        }
    }
}

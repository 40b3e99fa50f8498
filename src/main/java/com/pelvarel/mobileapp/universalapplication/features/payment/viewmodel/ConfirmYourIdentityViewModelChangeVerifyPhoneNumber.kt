/*
 * Sends a phone-number change request through the OTP repository and stores the returned
 * verification sid in view model state. Loading is switched on when collection starts and off when
 * the flow ends. Failures are converted to a Failure, shown through handleError and tracked
 * together with the request body.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.payment.state.setLoading
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.core.data.otpverification.model.InitiateChangePhoneNumberRequestBody
import com.pelvarel.mobileapp.universalapplication.features.payment.state.clearErrors
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal fun ConfirmYourIdentityViewModel.changeVerifyPhoneNumberRequest(phoneNumber: String?) {
    viewModelScope.launch {
        // A null phoneNumber skips everything, so neither the request nor the loading state
        // happens.
        phoneNumber?.also { number ->
            val initiateChangePhoneNumberRequestBody = InitiateChangePhoneNumberRequestBody(number)

            val changePhoneNumberFlow = releaseOtpVerificationUseCase.repository.initiateChangePhoneNumber(
                initiateChangePhoneNumberRequestBody
            )
                .onStart { setState { setLoading(true) } }
                .catch {
                    handleError(it.toFailure())
                    trackError(it.toFailure(), initiateChangePhoneNumberRequestBody)
                }
                .onCompletion { setState { setLoading(false) } }

            // collectLatest cancels an unfinished state update if a newer response arrives.
            launch {
                changePhoneNumberFlow.collectLatest { response ->
                    // Clear previous errors, then keep the sid of the new verification
                    setState { clearErrors() }
                    setState { copy(initiateVerificationSid = response.verificationSid) }
                }
            }
        }
    }
}

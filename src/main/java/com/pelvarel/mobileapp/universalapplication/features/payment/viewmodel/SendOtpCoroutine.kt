/*
 * Sends an OTP to the given phone through the view model's saved-card repository and mirrors the
 * request into the view model's state. Loading is switched on when collection starts and off when
 * it ends, failures go to handleError, and each emitted value clears errors and sets onOtpSent.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel

import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.universalapplication.features.payment.state.clearErrors
import com.pelvarel.mobileapp.universalapplication.features.payment.state.setLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class SendOtpCoroutine(private val viewModel: ConfirmYourIdentityViewModel, private val phone: String?) {
    fun launchIn(scope: CoroutineScope) {
        // A null phone sends nothing and leaves state untouched.
        phone?.let {
            viewModel.savedCardUseCase.repository.sendOtp2(it)
                .onStart {
                    viewModel.setState {
                        setLoading(true)
                    }
                }
                .catch { e ->
                    viewModel.handleError(e.toFailure())
                }
                .onCompletion {
                    // Placed after catch, this runs on success, after a handled error and on
                    // cancellation, so loading is reset in every case.
                    viewModel.setState {
                        setLoading(false)
                    }
                }.also {
                    // The flow is cold: no request is made until this coroutine collects it, so
                    // cancelling scope stops it.
                    scope.launch {
                        it.collect { _ ->
                            viewModel.setState {
                                clearErrors()
                            }
                            // The emitted value is ignored; any emission counts as a sent OTP.
                            viewModel.setState {
                                copy(
                                    onOtpSent = true
                                )
                            }
                        }
                    }
                }
        }
    }
}

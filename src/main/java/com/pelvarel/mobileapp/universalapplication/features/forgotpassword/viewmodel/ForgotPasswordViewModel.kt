/*
 * Runs the forgot-password screen, keeping the typed email, a validation error and the request
 * state in Compose state that the UI reads. validateInputs checks the email's format and records a
 * message. forgotPassword sends a reset request through the repository on the IO dispatcher and
 * maps the flow's start, failure and emission onto Loading, Error, and Success or Resend. Failures
 * are also reported to error tracking, and screen views go to screen analytics. Leaving for
 * sign-in resets the state to Initial.
 */
package com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsConstants
import com.pelvarel.mobileapp.core.common.CountryRepository
import com.pelvarel.mobileapp.core.common.di.DispatcherModule
import com.pelvarel.mobileapp.core.common.exception.toFailure
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.isValidEmail
import com.pelvarel.mobileapp.core.common.localizedString
import com.pelvarel.mobileapp.core.data.forgotpassword.model.ForgotPasswordBody
import com.pelvarel.mobileapp.core.data.forgotpassword.repository.ForgotPasswordRepository
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.UserEventParams
import com.pelvarel.mobileapp.universalapplication.common.errorevent.ErrorTrackingUtils
import com.pelvarel.mobileapp.universalapplication.common.screenevent.ScreenTrackingUtils
import com.pelvarel.mobileapp.universalapplication.features.enrollment.navigation.navigateToSignInScreen
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.state.ForgotPasswordState
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    @DispatcherModule.IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val forgotPasswordRepository: ForgotPasswordRepository,
    private val userEventParams: UserEventParams,
    val pelvaRelUrlLink: AppUrls,
    countryRepository: CountryRepository
) : ViewModel() {

    //state
    val state = mutableStateOf<ForgotPasswordState>(ForgotPasswordState.Initial)

    //email
    val email = mutableStateOf("")

    //error
    val lastError = mutableStateOf<Throwable?>(null)

    /**
     * Clears the request state, then returns to sign-in: back down the stack when sign-in is on
     * it, otherwise by opening it.
     */
    fun backToSignInButtonClicked(navController: NavController) {
        state.value = ForgotPasswordState.Initial
        // popBackStack returns false when no SignInRoute entry is on the stack, which is the only
        // case that opens sign-in anew; inclusive = false leaves the sign-in entry itself as the
        // visible destination.
        if (!navController.popBackStack<SignInRoute>(inclusive = false)) {
            navController.navigateToSignInScreen()
        }
    }

    fun setEmail(value: String) {
        email.value = value
    }

    /**
     * An invalid email leaves its message in lastError; a valid one clears it.
     */
    fun validateInputs(context: Context) {
        // The result only reaches the UI through lastError; forgotPassword does not read it and
        // applies its own isMeaningful check.
        lastError.value = if (email.value.isValidEmail()) null
            else IllegalArgumentException(localizedString(R.string.sign_in_error_invalid_email, context))
    }

    /**
     * The returned Job is the parent of the inner launch, so it completes only after collection
     * ends, and cancelling it stops the request. When the email fails isMeaningful, nothing is
     * launched and state keeps its current value.
     */
    fun forgotPassword(isResend: Boolean): Job =
        viewModelScope.launch(ioDispatcher) {
            if (email.value.isMeaningful()) {
                val body = ForgotPasswordBody(email.value)
                launch {
                    // onStart sets Loading before the repository flow starts. catch only sees
                    // exceptions thrown upstream, so a failing request becomes Error and is
                    // tracked instead of crashing the coroutine.
                    forgotPasswordRepository.forgotPassword(body)
                        .onStart { state.value = ForgotPasswordState.Loading }
                        .catch { cause ->
                            state.value = ForgotPasswordState.Error(cause)
                            ErrorTrackingUtils.trackErrorEvent(
                                AnalyticsConstants.ErrorAnalyticProperties.TrackErrorEventParams(
                                    source = "forgot_password",
                                    failure = cause.toFailure(),
                                    event = if (isResend) "Account: Sign-in: Password Reset Link" else "Account: Sign-in: Forgot Password",
                                    eventAction = "account"
                                ), userEventParams
                            )
                        }
                        .collect {
                            // Each emission overwrites state, so several emissions still end on
                            // one value: with isResend true the state becomes Resend, otherwise
                            // Success.
                            if (isResend)
                                state.value = ForgotPasswordState.Resend
                            else
                                state.value = ForgotPasswordState.Success
                        }
                }
            }
        }

    fun screenCallForgotPasswordAnalytics(screen: String) {
        // Launched on viewModelScope's default dispatcher, so the tracking call is cancelled if
        // the ViewModel is cleared first.
        viewModelScope.launch {
            ScreenTrackingUtils.trackScreen(screen, "account", userEventParams)
        }
    }
}

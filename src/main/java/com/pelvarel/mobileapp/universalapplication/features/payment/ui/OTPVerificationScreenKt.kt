/*
 * Compose UI for entering a one-time verification code, either to verify a phone number or to
 * confirm a payment addition. OTPVerificationScreen connects the UI to
 * ConfirmYourIdentityViewModel: it reads the collected state, picks the arguments for the flow,
 * sends the phone number once, and reports a verified number to the caller.
 * OTPVerificationScreenContent checks the code locally before calling the continue action and
 * shows a progress indicator while loading. ResendTimer counts down before it offers a resend
 * link. OTPErrorSection and VerificationCodeInput draw the code field and any error. State flows
 * down from the view model, and user input goes back up through callbacks into handleAction or
 * setState.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditText
import com.pelvarel.mobileapp.core.designsystem.components.roundEdgeEditTextLite
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.ErrorComponent
import com.pelvarel.mobileapp.universalapplication.features.payment.actions.ConfirmYourIdentityAction
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.state.ConfirmYourIdentityState
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.shared.ConfirmIdentityScreen
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.VerificationCodeValidationError
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.VerificationCodeValidator
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import kotlinx.coroutines.delay

/**
 * Stateful entry point. verificationSid and response go only to OtpVerificationContinueAction,
 * whose return value serves as the continue callback. isRelease is handed back unchanged through
 * onCancelClickedAndMobileVerified.
 */
@Composable
fun OTPVerificationScreen(
    navController: NavController,
    phoneNumber: String,
    isRelease: Boolean,
    isChangePhoneNumber: Boolean,
    verificationSid: String?,
    onCancelClickedAndMobileVerified: (Boolean) -> Unit,
    isPhoneVerification: Boolean,
    model: ConfirmYourIdentityViewModel = hiltViewModel(),
    response: PaymentDetailsResponse?
) {
    // Each read of state.value below sees the latest collected state, and the holder itself is
    // passed to the continue action, so that action can read later values.
    val state = model.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // The callbacks below run outside composition, so they look up strings through this context
    // instead of the composable lookup.
    val context = LocalContext.current

    // Only phone verification can offer resend and hides the navigation icon. Every other session
    // is treated as the add-payment flow.
    val args = if (isPhoneVerification) {
        // Both branches use the same four colours. Only the flow flag and the navigation icon
        // differ.
        OtpVerificationArgs(
            isPhoneVerification = true,
            headerColor = FLTheme.colors.palette.primary,
            backgroundColor = FLTheme.colors.palette.secondary,
            tertiaryButtonColor = FLTheme.colors.palette.primary,
            resendColor = FLTheme.colors.palette.secondary,
            showNavigationIcon = false
        )
    } else {
        OtpVerificationArgs(
            isPhoneVerification = false,
            headerColor = FLTheme.colors.palette.primary,
            backgroundColor = FLTheme.colors.palette.secondary,
            tertiaryButtonColor = FLTheme.colors.palette.primary,
            resendColor = FLTheme.colors.palette.secondary,
            showNavigationIcon = true
        )
    }

    // Track the initial phone number when the screen is first displayed
    LaunchedEffect(Unit) {
        // Because the key is Unit, this runs once each time the screen enters composition, not on
        // recomposition. A later change to phoneNumber is therefore not sent again.
        model.handleAction(ConfirmYourIdentityAction.UpdatePhoneNumber(phoneNumber))
    }

    // Notify the caller once the mobile number has been verified
    LaunchedEffect(state.value.mobileNumberVerified) {
        // The key also changes when the flag returns to false, so the check keeps the callback to
        // the verified case.
        if (state.value.mobileNumberVerified) {
            // The cancel handler below calls the same callback, so in both cases it receives
            // isRelease.
            onCancelClickedAndMobileVerified(isRelease)
        }
    }

    // The content is stateless. It gets the plain state value and reports every user action back
    // through these lambdas.
    OTPVerificationScreenContent(
        state = state.value,
        args = args,
        onValueChange = { model.handleAction(ConfirmYourIdentityAction.UpdateVerificationCode(it)) },
        onValidationError = { error ->
            model.setState {
                // Any non-null error maps to the same localized message, whatever its kind. A null
                // error gives a null message, so isError becomes false. Because of that,
                // OTPErrorSection stops showing an API failure message as well.
                val message = error?.let {
                    getLocalizedString(R.string.otp_verification_error_text, context)
                }
                // copy keeps every other field, such as otp and failure, unchanged.
                copy(
                    isError = message != null,
                    validationErrorMessage = message
                )
            }
        },
        onResend = {
            // Phone verification asks for a new verification session (for the changed number when
            // it was changed); otherwise a new one-time code is sent.
            model.handleAction(
                when {
                    // The flow flag is checked first, so isChangePhoneNumber matters only during
                    // phone verification.
                    !isPhoneVerification -> ConfirmYourIdentityAction.SendOtp(phoneNumber)
                    isChangePhoneNumber -> ConfirmYourIdentityAction.ChangeVerifyMobileNumber(phoneNumber)
                    else -> ConfirmYourIdentityAction.InitiateVerifyPhoneNumber(phoneNumber)
                }
            )
        },
        onContinue = OtpVerificationContinueAction(
            args, isChangePhoneNumber, verificationSid, response, navController, isRelease, model, phoneNumber, state
        ),
        onCancel = { onCancelClickedAndMobileVerified(isRelease) }
    )
}

/**
 * Draws the confirm screen from a state snapshot. timerSeconds defaults to 60 and sets where every
 * resend countdown starts.
 */
@Composable
fun OTPVerificationScreenContent(
    state: ConfirmYourIdentityState,
    args: OtpVerificationArgs,
    timerSeconds: Int = 60,
    onValueChange: (String) -> Unit,
    onValidationError: (VerificationCodeValidationError?) -> Unit,
    onResend: () -> Unit,
    onContinue: () -> Unit,
    onCancel: () -> Unit
) {
    // Can be null when no software keyboard controller is available, which is why each use below
    // goes through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Hide the keyboard when tapping outside of the input
    val modifier = Modifier.pointerInput(Unit) {
        // Because the key is Unit, the tap detector is installed once and is not reinstalled on
        // recomposition.
        detectTapGestures(onTap = { keyboardController?.hide() })
    }

    // Every confirm tap reports its validation result, including null, so an earlier error is
    // cleared. For example, a confirm with "12" sets the error. A later confirm with a code that
    // passes the validator clears the error and then continues.
    ConfirmIdentityScreen(
        args = args,
        onConfirmClicked = {
            val error = VerificationCodeValidator.validate(state.otp)
            onValidationError(error)
            if (error == null) {
                // Continue runs only when the validator accepts the code held in the current
                // state.
                onContinue()
            }
        },
        onCancelClicked = onCancel,
        content = {
            OTPErrorSection(state, keyboardController, onValueChange, !args.isPhoneVerification, args.isPhoneVerification)
            ResendTimer(timerSeconds, args.resendColor, onResend)
        },
        modifier = modifier
    )

    // The indicator is composed next to the screen, not in place of it, so the screen stays
    // composed while loading.
    if (state.isLoading) {
        ProgressIndicator()
    }
}

/**
 * Shows a countdown text while seconds remain, then a prompt and an underlined resend link. The
 * countdown lives in this composable's remembered state, not in the view model.
 */
@Composable
fun ResendTimer(
    timerSeconds: Int,
    timerColor: Color,
    onResend: () -> Unit
) {
    val context = LocalContext.current

    // The countdown always starts from timerSeconds when this composable first enters composition and
    // survives recomposition.
    val countdownState = remember { mutableIntStateOf(timerSeconds) } // Set initial value to timerSeconds

    // The effect is keyed on the count, so each decrement cancels this coroutine and starts a new
    // one that waits one more second. For example, at 60 it waits, sets 59, and restarts. When 0
    // is reached, the restarted loop does not run, so counting stops until resend sets the count
    // again.
    LaunchedEffect(countdownState.intValue) {
        while (countdownState.intValue > 0) {
            delay(1000) // 1 second delay
            countdownState.intValue -= 1
        }
    }

    // Null marks the expired state. The resource is formatted with the remaining seconds, so 59 is
    // shown while the count is 59.
    val timerMessage = if (countdownState.intValue > 0) {
        getComposeLocalizedString(R.string.resend_code_timer_not_expired, countdownState.intValue)
    } else {
        null
    }
    if (timerMessage != null) {
        Text(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().withTestTag("verification_code_not_received"),
            text = timerMessage,
            color = timerColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    } else {
        // When the count is zero, the prompt text and the resend link are centred together in one
        // row.
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.withTestTag("resend_code_time"),
                text = getComposeLocalizedString(R.string.resend_timer_secondary_text),
                color = timerColor,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                modifier = Modifier
                    .padding(start = FLTheme.dimens.small)
                    .clickable {
                        // The resend request is sent before the reset. A tap therefore triggers
                        // exactly one resend and then hides the link for another full countdown.
                        onResend()
                        // Resetting after onResend changes the effect key from 0 to timerSeconds, which
                        // starts a new countdown and hides the resend link again.
                        countdownState.intValue = timerSeconds
                    }
                    .semantics {
                        // Semantics blocks are not composable, so this lookup uses the captured
                        // context.
                        contentDescription = getLocalizedString(R.string.resend_code_timer_expired, context)
                    }
                    .withTestTag("resend_code_cta"),
                text = getComposeLocalizedString(R.string.resend_code_timer_expired),
                color = timerColor,
                textAlign = TextAlign.Center,
                textDecoration = TextDecoration.Underline,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
        }

    }

}

/**
 * showOtpField gates only the error message below, and the code field is always drawn. The content
 * passes opposite values for showOtpField and showResend. As a result, phone verification shows
 * errors inside the field, while the add-payment flow shows them in a separate ErrorComponent.
 */
@Composable
fun OTPErrorSection(
    state: ConfirmYourIdentityState,
    keyboardController: SoftwareKeyboardController?,
    onValueChange: (String) -> Unit,
    showOtpField: Boolean,
    showResend: Boolean
) {
    // Either branch renders VerificationCodeInput with showResend passed through unchanged.
    val codeInput: @Composable () -> Unit = if (showResend) {
        { VerificationCodeInput(state, onValueChange, keyboardController, showResend = true) }
    } else {
        { VerificationCodeInput(state, onValueChange, keyboardController, showResend = false) }
    }
    codeInput()

    // Errors appear here only in the add-payment flow. A local validation message takes
    // precedence over an API failure message, and nothing is shown if neither exists.
    if (showOtpField && state.isError) {
        val message = state.validationErrorMessage
            ?: (state.failure as? Failure.ApiRequestFailure)?.apiError?.message
        message?.let {
            ErrorComponent(it)
        }
    }
}

/**
 * Renders the code field from state.otp, using an empty string when it is null. The field shows
 * only what state holds, so typing a seventh digit after "123456" is not forwarded and the field
 * keeps "123456".
 */
@Composable
private fun VerificationCodeInput(
    state: ConfirmYourIdentityState,
    onValueChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    showResend: Boolean
) {
    // Codes longer than six characters are dropped; the keyboard hides on the IME action.
    val onCodeChange: (String) -> Unit = { if (it.length <= 6) onValueChange(it) }
    // Both variants share this test tag, so tests find the field the same way in either flow.
    val modifier = Modifier.fillMaxWidth().withTestTag("verification_code_edit_text")
    val placeholder = getComposeLocalizedString(R.string.otp_confirmation_placeholder)
    // The same string is the placeholder of the lite field and the content description of the
    // other field.
    val contentDescription = getComposeLocalizedString(R.string.verification_code_required_content_description)
    val shape = RoundedCornerShape(FLTheme.dimens.cornerRadius)
    val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
    if (showResend) {
        // Fall back to the API error message when no explicit message is set.
        val errorMessage = state.validationErrorMessage
            ?: (state.failure as? Failure.ApiRequestFailure)?.apiError?.message
        // Here the field also receives the theme colours and the container colours for focused,
        // unfocused and disabled states.
        roundEdgeEditTextLite(
            label = placeholder,
            value = state.otp ?: "",
            isError = state.isError,
            onFocusChanged = {},
            onEditValueChange = onCodeChange,
            modifier = modifier,
            shape = shape,
            textColor = FLTheme.colors.onSurface,
            errorColor = FLTheme.colors.error,
            borderColor = FLTheme.colors.outline,
            errorLabelColor = FLTheme.colors.error,
            backgroundColor = FLTheme.colors.background,
            accentColor = FLTheme.colors.outlineVariant,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = FLTheme.colors.background,
                unfocusedContainerColor = FLTheme.colors.surface,
                disabledContainerColor = FLTheme.colors.surface
            ),
            placeholder = contentDescription,
            errorText = errorMessage,
            keyboardOptions = keyboardOptions,
            keyboardController = keyboardController,
            onImeAction = { keyboardController?.hide() }
        )
    } else {
        // Without resend no error message or theme colours are passed; only isError signals a
        // problem.
        RoundEdgeEditText(
            label = placeholder,
            value = state.otp ?: "",
            isError = state.isError,
            onValueChange = onCodeChange,
            modifier = modifier,
            shape = shape,
            keyboardOptions = keyboardOptions,
            onImeAction = { keyboardController?.hide() },
            contentDescription = contentDescription,
        )
    }
}

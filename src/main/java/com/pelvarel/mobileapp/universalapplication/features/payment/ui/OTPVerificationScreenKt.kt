package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.shared.ConfirmIdentityButtons
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.VerificationCodeValidationError
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.VerificationCodeValidator
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import kotlinx.coroutines.delay

@Composable
fun OTPVerificationScreen(
    navController: NavController,
    phoneNumber: String,
    isChange: Boolean,
    isEnabled: Boolean,
    code: String?,
    onCancelClickedAndMobileVerified: (Boolean) -> Unit,
    showResend: Boolean,
    model: ConfirmYourIdentityViewModel = hiltViewModel(),
    response: PaymentDetailsResponse?
) {
    // Collection is tied to the lifecycle, so state is only gathered while the owner is active.
    val state = model.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    val context = LocalContext.current

    // Only phone verification can offer resend. Every other session uses accent colours and is
    // treated as the add-payment flow.
    val args = if (model.verificationSession.isPhoneVerification()) {
        OtpVerificationArgs(
            showResend = showResend,
            primary = FLTheme.colors.palette.primary,
            background = FLTheme.extendedColors.surfaces.background,
            tertiary = FLTheme.colors.palette.primary,
            resendColor = FLTheme.colors.palette.secondary,
            isAddPaymentFlow = false
        )
    } else {
        OtpVerificationArgs(
            showResend = false,
            primary = FLTheme.extendedColors.onAccent,
            background = FLTheme.extendedColors.surfaces.surface,
            tertiary = FLTheme.extendedColors.accent,
            resendColor = FLTheme.colors.palette.secondary,
            isAddPaymentFlow = true
        )
    }

    // Track the initial phone number when the screen is first displayed
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once when the screen enters composition. A later phoneNumber
        // value is not sent here.
        model.onAction(ConfirmYourIdentityAction.UpdatePhoneNumber(phoneNumber))
    }

    // Notify the caller once the mobile number has been verified
    LaunchedEffect(state.value.mobileNumberVerified) {
        // The key also changes when the flag returns to false, so the check keeps the callback to
        // the verified case. The session is marked before the caller is notified.
        if (state.value.mobileNumberVerified) {
            model.verificationSession.setMobileNumberVerified(true)
            onCancelClickedAndMobileVerified(args.showResend)
        }
    }

    OTPVerificationScreenContent(
        state = state.value,
        args = args,
        onValueChange = { model.onCodeChanged(it) },
        onValidationError = { error ->
            model.updateState { current ->
                val message = error?.let {
                    // Every non-null error maps to the same message. A null error clears both
                    // isError and the message.
                    when (it) {
                        else -> getLocalizedString(R.string.otp_verification_error_text, context)
                    }
                }
                // isError is derived from the message, so the two never disagree.
                current.copy(
                    isError = message != null,
                    validationErrorMessage = message
                )
            }
        },
        onResend = { model.onResend(phoneNumber, isEnabled, args, state.value) },
        onContinue = {
            model.onContinue(navController, response, phoneNumber, code, isChange, isEnabled, args, state.value)
        },
        onCancel = { onCancelClickedAndMobileVerified(args.showResend) }
    )
}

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
    val keyboardController = LocalSoftwareKeyboardController.current

    // Hide the keyboard when tapping outside of the input
    val modifier = Modifier.pointerInput(Unit) {
        // The controller can be null, in which case a tap does nothing.
        detectTapGestures(onTap = { keyboardController?.hide() })
    }

    ConfirmIdentityButtons(
        args = args,
        onPrimary = {
            val error = VerificationCodeValidator.validate(state.verificationCode)
            onValidationError(error)
            if (error == null) {
                // The validation result is reported even when null, which clears an earlier error.
                // Continue runs only for a valid code.
                onContinue()
            }
        },
        onSecondary = onCancel,
        content = {
            OTPErrorSection(state, keyboardController, onValueChange, args.isAddPaymentFlow, args.showResend)
            ResendTimer(timerSeconds, args.resendColor, onResend)
        },
        modifier = modifier
    )

    if (state.isLoading) {
        ProgressIndicator()
    }
}

@Composable
fun ResendTimer(
    timerSeconds: Int,
    timerColor: Color,
    onResend: () -> Unit
) {
    val context = LocalContext.current

    // The countdown always starts from 60 when this composable first enters composition and
    // survives recomposition.
    val countdownState = remember { mutableIntStateOf(60) } // Set initial value to 60

    // Keyed on the count itself, so every decrement restarts this effect and each launch waits one
    // second. The loop stops at zero, and setting the count back above zero relaunches it.
    LaunchedEffect(countdownState.intValue) {
        while (countdownState.intValue > 0) {
            delay(1000) // 1 second delay
            countdownState.intValue -= 1
        }
    }

    // Null at zero switches the view from the countdown text to the clickable resend link.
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
                        onResend()
                        // Resetting after onResend changes the effect key from 0 to 60, which
                        // starts a new countdown and hides the resend link again.
                        countdownState.intValue = 60
                    }
                    .semantics {
                        // The semantics block is not composable, so the string is resolved through
                        // the context. It matches the visible link text.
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

@Composable
fun OTPErrorSection(
    state: ConfirmYourIdentityState,
    keyboardController: SoftwareKeyboardController?,
    onValueChange: (String) -> Unit,
    showOtpField: Boolean,
    showResend: Boolean
) {
    val codeInput: @Composable () -> Unit = if (showResend) {
        { VerificationCodeInput(state, onValueChange, keyboardController, showResend = true) }
    } else {
        { VerificationCodeInput(state, onValueChange, keyboardController, showResend = false) }
    }
    // The input receives the same showResend value that the branch tested.
    codeInput()

    // Errors appear here only outside the add-payment flow. A local validation message takes
    // precedence over an API failure message, and nothing is shown if neither exists.
    if (!showOtpField && state.isError) {
        val message = state.validationErrorMessage
            ?: (state.failure as? Failure.ApiRequestFailure)?.apiError?.message
        message?.let {
            ErrorComponent(it)
        }
    }
}

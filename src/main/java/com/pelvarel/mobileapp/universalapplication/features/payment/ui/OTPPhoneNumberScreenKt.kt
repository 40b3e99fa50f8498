/*
 * Collects a mobile number for identity confirmation and then moves to the one-time-code
 * verification screen. OTPPhoneNumberScreen reads ConfirmYourIdentityViewModel state, packs it
 * into OtpPhoneNumberScreenParams and passes callbacks down to the stateless
 * OTPPhoneNumberScreenContent, which validates the number before calling onNext.
 * OTPPhoneNumberScreenBody and PhoneNumberTextField draw the digit-only input and its error text.
 * When the state reports a sent code or a verification sid, the screen navigates forward and
 * resets those two fields.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.roundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.universalapplication.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.isNotNullOrEmpty
import com.pelvarel.mobileapp.core.data.releases.model.paymentdetails.PaymentDetailsResponse
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.ErrorComponent
import com.pelvarel.mobileapp.universalapplication.features.payment.actions.ConfirmYourIdentityAction
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.navigation.OtpVerificationScreenNavArgs
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.shared.ConfirmIdentityScreen
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.PhoneNumberValidationError
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.phoneNumberErrorMessage
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.validators.validatePhoneNumber
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.ConfirmYourIdentityViewModel

/**
 * Stateful entry point that bridges the view model and the content composables; the isVerified
 * flag chooses both the header arguments and which action the primary button dispatches.
 */
@Composable
fun OTPPhoneNumberScreen(
    navController: NavController,
    phoneNumber: String,
    isNewUser: Boolean,
    isVerified: Boolean,
    onCancelClicked: (Boolean) -> Unit,
    model: ConfirmYourIdentityViewModel = hiltViewModel(),
    response: PaymentDetailsResponse?
) {
    val context = LocalContext.current
    // Read from the view model only once and kept across recompositions; a null country code
    // reaches validation as an empty string through orEmpty below.
    var countryCode by remember { mutableStateOf(model.getCountryCode()) }
    val state = model.collectAppStateWithLifecycle(
        lifecycle = LocalLifecycleOwner.current.lifecycle
    )
    // Computed once per composition and remembered; it decides whether the field accepts up to 15
    // digits or only 10.
    val nonNorthAmericanUser by remember {
        mutableStateOf(LocationUtils(context).isNonNorthAmericanUser(model.dataStoreUtility))
    }
    // Without phone verification (isVerified false) the navigation icon is shown.
    val otpVerificationArgs = if (isVerified) {
        // This branch differs from the else branch only in setting isPhoneVerification from
        // isVerified, which is true here, and in hiding the navigation icon; the theme colors are
        // the same in both.
        OtpVerificationArgs(
            isPhoneVerification = isVerified,
            headerColor = FLTheme.colors.palette.primary,
            backgroundColor = FLTheme.colors.palette.secondary,
            tertiaryButtonColor = FLTheme.colors.palette.primary,
            resendColor = FLTheme.colors.palette.tertiary,
            showNavigationIcon = false
        )
    } else {
        OtpVerificationArgs(
            isPhoneVerification = false,
            headerColor = FLTheme.colors.palette.primary,
            backgroundColor = FLTheme.colors.palette.secondary,
            tertiaryButtonColor = FLTheme.colors.palette.primary,
            resendColor = FLTheme.colors.palette.tertiary,
            showNavigationIcon = true
        )
    }
    // Rebuilt on every recomposition, so the content always sees the latest state.value.
    val params = OtpPhoneNumberScreenParams(
        state = state.value,
        otpVerificationArgs = otpVerificationArgs,
        isNonNorthAmericanUser = nonNorthAmericanUser,
        countryCode = countryCode.orEmpty()
    )
    // The key is a Boolean, so the effect restarts whenever the condition flips, including when it
    // flips back to false after the reset below. The inner check stops that restart, and the first
    // composition, from navigating. For example, onOtpSent becomes true, the app navigates and the
    // state is reset, the key becomes false, and the relaunched effect does nothing.
    LaunchedEffect(state.value.onOtpSent || state.value.initiateVerificationSid.isNotNullOrEmpty()) {
        if (state.value.onOtpSent || state.value.initiateVerificationSid.isNotNullOrEmpty()) {
            val navRequest = OtpVerificationScreenNavArgs(
                isRelease = isNewUser,
                phoneNumber = state.value.mobileNumber.orEmpty(),
                verificationSid = state.value.initiateVerificationSid,
                isChangePhoneNumber = state.value.originalMobileNumber != state.value.mobileNumber,
                isPhoneVerification = isVerified,
                paymentDataResponse = response
            )
            // With launchSingleTop, the destination is not stacked a second time if it is already
            // at the top of the back stack.
            val navOptions = navOptions {
                launchSingleTop = true
            }
            navController.navigate(navRequest, navOptions)
            // The sent state is cleared once handled, so returning to this screen does not
            // navigate forward again until a new code is requested.
            model.setState {
                this.copy(
                    onOtpSent = false,
                    initiateVerificationSid = ""
                )
            }
        }
    }
    // Keyed on Unit, so the incoming phoneNumber is sent to both actions only on first composition
    // and not on each recomposition.
    LaunchedEffect(Unit) {
        model.handleAction(ConfirmYourIdentityAction.SetOriginalMobileNumber(phoneNumber))
        model.handleAction(ConfirmYourIdentityAction.UpdatePhoneNumber(phoneNumber))
    }

    OTPPhoneNumberScreenContent(
        params = params,
        onValidationResult = { validationError: PhoneNumberValidationError? ->
            // Shows the validation message, or clears the error when the number is valid
            model.setState {
                // A null validationError gives a null message through the safe call, which also
                // sets isError to false and clears the old message.
                val message = validationError?.phoneNumberErrorMessage(context)
                this.copy(
                    isError = message != null,
                    validationErrorMessage = message
                )
            }
        },
        onValueChange = { value: String -> model.handleAction(ConfirmYourIdentityAction.UpdatePhoneNumber(value)) },
        onNext = {
            // Phone verification starts a verification session; otherwise a one-time code is sent.
            model.handleAction(
                if (otpVerificationArgs.isPhoneVerification) {
                    ConfirmYourIdentityAction.InitiateVerifyPhoneNumber(state.value.mobileNumber.orEmpty())
                } else {
                    ConfirmYourIdentityAction.SendOtp(state.value.mobileNumber.orEmpty())
                }
            )
        },
        onCancel = { onCancelClicked(isNewUser) }
    )
}

/**
 * Stateless screen body driven only by params and callbacks, which lets it be rendered without the
 * view model.
 */
@Composable
fun OTPPhoneNumberScreenContent(
    params: OtpPhoneNumberScreenParams, onValidationResult: (PhoneNumberValidationError?) -> Unit,
    onValueChange: (String) -> Unit,
    onNext: () -> Unit,
    onCancel: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Only an ApiRequestFailure supplies a message; any other failure type, or no failure at all,
    // gives null here.
    val apiError = (params.state.failure as? Failure.ApiRequestFailure)?.apiError
    val defaultValidationError = apiError?.message
    // An explicit validation message takes priority over the API error message.
    val errorMessage = (params.state.validationErrorMessage ?: defaultValidationError)
    // Box stacks its children, so the progress indicator added after ConfirmIdentityScreen is
    // drawn on top of it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        ConfirmIdentityScreen(
            params.otpVerificationArgs,
            {
                // Proceeds only when the entered number passes validation
                val validationError = validatePhoneNumber(
                    params.state.mobileNumber.orEmpty(),
                    params.countryCode
                )
                // The result is reported before the check, so a valid number also clears an error
                // left from an earlier attempt.
                onValidationResult(validationError)
                if (validationError == null) {
                    onNext()
                }
            },
            onCancel,
            {
                OTPPhoneNumberScreenBody(
                    params = params,
                    errorMessage = errorMessage ?: "",
                    keyboardController = keyboardController,
                    onValueChange = onValueChange,
                    isLoading = params.state.isLoading,
                    isNetworkError = params.state.isNetworkError
                )
            },
            Modifier.pointerInput(Unit) {
                // Tapping anywhere on the screen hides the soft keyboard; the controller may be
                // null, hence the safe call.
                detectTapGestures(onTap = {
                    keyboardController?.hide()
                })
            }
        )

        when {
            // While a request is in flight, the indicator covers the screen and the text field is
            // disabled in the body.
            params.state.isLoading -> {
                ProgressIndicator()
            }
        }
    }
}

/**
 * Renders the phone field and, when applicable, an error component below it.
 */
@Composable
fun OTPPhoneNumberScreenBody(
    params: OtpPhoneNumberScreenParams, errorMessage: String,
    keyboardController: SoftwareKeyboardController?, onValueChange: (String) -> Unit,
    isLoading: Boolean,
    isNetworkError: Boolean
) {
    // Edits that match the current number are ignored, so no redundant UpdatePhoneNumber action is
    // dispatched.
    val onPhoneNumberChange: (String) -> Unit = { value ->
        if (value != params.state.mobileNumber) {
            onValueChange(value)
        }
    }
    // Disabling the field while loading keeps the number from changing during a pending send or
    // verification request.
    val phoneNumberField: @Composable () -> Unit = if (isLoading) {
        { PhoneNumberTextField(params, onPhoneNumberChange, keyboardController, enabled = false) }
    } else {
        { PhoneNumberTextField(params, onPhoneNumberChange, keyboardController, enabled = true) }
    }
    phoneNumberField()

    when {
        // The error is hidden while loading or during a network error, even when isError is set;
        // it uses the same order as the content, with the validation message first and the API
        // error message second.
        params.state.isError && !isLoading && !isNetworkError -> {
            val displayError =
                (params.state.validationErrorMessage) ?: params.state.failure?.let {
                    (it as? Failure.ApiRequestFailure)?.apiError?.message
                }
            displayError?.let {
                ErrorComponent(it)
            }
        }
    }
}

/**
 * Draws the styled input. Its value comes only from state.mobileNumber, so a rejected edit leaves
 * the field showing the previous number.
 */
@Composable
private fun PhoneNumberTextField(
    params: OtpPhoneNumberScreenParams,
    onValueChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    enabled: Boolean
) {
    val state = params.state
    // Fall back to the API error message when no explicit message is set.
    val message = state.validationErrorMessage
        ?: (state.failure as? Failure.ApiRequestFailure)?.apiError?.message
    val colors = FLTheme.colorSchemes.colors
    // The test tag lets UI tests find the field whether or not it is enabled.
    roundEdgeEditTextLite(
        label = getComposeLocalizedString(R.string.mobile_number_placeholder),
        value = state.mobileNumber ?: "",
        isError = state.isError,
        onFocusChanged = {},
        onEditValueChange = { phone ->
            // Formatting is stripped before the length check; over the limit the edit is dropped.
            val numeric = phone.filter { it.isDigit() }
            val maxLength = if (params.isNonNorthAmericanUser) 15 else 10
            if (numeric.length <= maxLength) {
                // This callback is onPhoneNumberChange from the body, which filters out values
                // equal to the current number once more.
                onValueChange(numeric)
            }
        },
        modifier = Modifier.fillMaxWidth().withTestTag("phone_number_edit_text"),
        enabled = enabled,
        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
        textColor = colors.textPrimary,
        errorColor = colors.textPrimary,
        borderColor = colors.borderDefault,
        errorLabelColor = colors.textPrimary,
        backgroundColor = colors.backgroundPrimary,
        accentColor = colors.textPrimary,
        colors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = colors.backgroundSecondary,
            unfocusedContainerColor = colors.backgroundSecondary,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent
        ),
        placeholder = getComposeLocalizedString(R.string.mobile_number_required_content_description),
        errorText = message,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
        keyboardController = keyboardController,
        onImeAction = { keyboardController?.hide() }
    )
}

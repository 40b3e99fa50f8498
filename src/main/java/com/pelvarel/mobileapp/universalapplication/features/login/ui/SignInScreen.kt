/*
 * Builds the Compose sign-in screen. SignInScreen collects the SignInViewModel state and runs
 * one-time analytics and current-user setup. It then reacts to the failure, email-error and
 * success flags with navigation or a bag-merge dialog. SignInBodyComponent picks one of four
 * branches from that state: a progress indicator, post-sign-in navigation, biometric-login
 * navigation, or the form with email, password, links and buttons. Field edits go to the view
 * model's change handlers, and each new state it emits recomposes the screen. After sign-in or
 * from the biometric prompt's callback, handleNavigationBasedOnUserState chooses between the
 * biometric setup screen and the next screen described by buildNextScreenParams.
 */
package com.pelvarel.mobileapp.universalapplication.features.login.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames
import com.pelvarel.mobileapp.analyticsmanager.sessionReplayMask
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.isMeaningful
import com.pelvarel.mobileapp.core.common.localizedStringResource
import com.pelvarel.mobileapp.core.designsystem.common.LocalCommonStringConfig
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.PasswordEditText
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditText
import com.pelvarel.mobileapp.core.designsystem.components.TextButtonLink
import com.pelvarel.mobileapp.core.designsystem.extensions.accessibilityLabel
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.LocalFeatureFlagsManager
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.onResumeAnalytics
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.currentUser
import com.pelvarel.mobileapp.universalapplication.features.biometrics.auth.BiometricPromptManager
import com.pelvarel.mobileapp.universalapplication.features.biometrics.utils.isBiometricLoginEnabledInApp
import com.pelvarel.mobileapp.universalapplication.features.forgotpassword.viewmodel.ForgotPasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.onSignInScreenOpened
import com.pelvarel.mobileapp.universalapplication.onSignInSuccess
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hosts the one-shot effects that react to sign-in results. The visible content is delegated to
 * SignInBodyComponent, which receives the view model and the current state bundled together.
 */
@Suppress("LongParameterList")
@Composable
fun SignInScreen(
    forgotPasswordViewModel: ForgotPasswordViewModel,
    mainViewModel: MainViewModel,
    params: SignInScreenParams,
    model: SignInViewModel = hiltViewModel(),
) {
    // Kept across recompositions by remember. Only the success effect below sets it to true, and
    // only the dialog's two callbacks set it back to false.
    val showDialog = remember { mutableStateOf(false) }
    // Each effect below reads state.value when it runs instead of capturing a copy. Its body
    // therefore sees the values of the recomposition that restarted it.
    val state = model.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    // Called on every composition of this screen with the sign-in screen name; the analytics work
    // itself happens inside onResumeAnalytics.
    onResumeAnalytics(AnalyticsScreenNames.ACCOUNT_SIGN_IN)

    // Keyed on Unit, so this runs once when the screen enters composition and not on later
    // recompositions. It also records the main view model's current user into signedInUser.
    LaunchedEffect(Unit) {
        mainViewModel.onSignInScreenOpened()
        model.screenCallLoginAnalytic("Account: Sign-in")
        model.signedInUser.value =
            mainViewModel.currentUser()
    }
    // Composed on every recomposition with the latest state. Its effects are keyed on the failure
    // object, so each distinct failure is handled once and not again on each redraw.
    HandleSignInFailure(signInState = state.value)
    // Fires whenever emailHasError flips. Only API code 11117 leads to confirm-account; other
    // email errors stay on this screen. The args read state.value.email before resetState runs.
    LaunchedEffect(state.value.emailHasError) {
        if (state.value.emailHasError) {
            val signInFailure = state.value.failure
            if (signInFailure is Failure.ApiRequestFailure && signInFailure.apiError.code == 11117) {
                model.updateLoginDetails("", "")
                params.navigateToConfirmAccount(state.value.email)
                model.resetState()
            }
        }
    }
    // Keyed on signInSuccess, so checkLoggedIn also runs for the initial false value.
    // onSignInSuccess runs only when it is true.
    LaunchedEffect(state.value.signInSuccess) {
        mainViewModel.checkLoggedIn()
        if (state.value.signInSuccess) {
            mainViewModel.onSignInSuccess()
        }
        // Only a success with a merged cart opens the dialog. The body's success branch requires
        // cartMerged to be false, so in this case no navigation starts there and the dialog
        // appears over the form until it is confirmed or dismissed.
        if (state.value.signInSuccess && state.value.cartMerged) {
            showDialog.value = true
        }
    }
    Column(
        modifier = Modifier.background(FLTheme.colors.scheme.loginBackground, RectangleShape),
        verticalArrangement = Arrangement.Center,
    ) {
        // Only confirm calls clearCartMerge. An outside tap or dismiss just hides the
        // dialog.
        FLAlertDialog(
            isVisible = showDialog.value,
            title = localizedStringResource(R.string.welcome_back),
            description = localizedStringResource(R.string.bag_merge_msg),
            widthFraction = 0.99f,
            primaryButtonText = localizedStringResource(R.string.ok_button_title),
            onPrimaryClick = {
                showDialog.value = false
                model.clearCartMerge()
            },
            onDismiss = {
                showDialog.value = false
            },
        )
        // SignInScreenData pairs the view model with this recomposition's state snapshot, so every
        // child reads both from a single argument.
        SignInBodyComponent(
            data = SignInScreenData(model, state.value),
            forgotPasswordViewModel = forgotPasswordViewModel,
            params = params,
        )
    }
}

/**
 * Chooses what to draw from the sign-in state. It also wires the biometric prompt, the
 * accessibility announcement for email errors, and the field focus chain from email to password.
 */
@Suppress("LongMethod", "LongParameterList")
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignInBodyComponent(
    data: SignInScreenData,
    forgotPasswordViewModel: ForgotPasswordViewModel,
    params: SignInScreenParams,
    mainViewModel: MainViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val view = LocalView.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val featureFlagsManager = LocalFeatureFlagsManager.current
    // The system service is cast to AccessibilityManager so its isEnabled flag can gate the spoken
    // email-error hint.
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Both focus requesters are remembered so the same instances stay attached to their fields
    // across recompositions. The email action moves focus with one, and the accessibility routine
    // with the other.
    val emailFocusRequester = remember { FocusRequester() }
    val passwordFocusRequester = remember { FocusRequester() }
    val showBiometricPrompt = remember { mutableStateOf(false) }

    // The lazy delegate builds the manager on first access, which is the availability check just
    // below, within each composition. The cast means the hosting context must be an
    // AppCompatActivity, or a ClassCastException is thrown.
    val biometricPromptManager by lazy {
        BiometricPromptManager(
            data.signInViewModel.dataStoreUtility,
            context as AppCompatActivity,
            data.signInViewModel,
            featureFlagsManager,
        )
    }
    val biometricAuthenticationAvailable = biometricPromptManager.isBiometricAvailable()

    // Written into the view model on every recomposition, so the view model holds the latest
    // device availability.
    data.signInViewModel.biometricAuthentication = biometricAuthenticationAvailable

    val signInState = data.signInState
    when {
        signInState.isLoading -> {
            ProgressIndicator()
        }
        // Normal success path. Success with a merged cart is left to the dialog in SignInScreen,
        // and the effect is keyed on both flags so it restarts if either changes.
        signInState.signInSuccess && !signInState.cartMerged -> {
            LaunchedEffect(
                signInState.signInSuccess,
                signInState.cartMerged,
            ) {
                val signInViewModel = data.signInViewModel
                // Marks sign-in as completed before the phone check and the navigation choice.
                signInViewModel.commonData.setSignInCompleted(true)
                if (signInViewModel.commonData.isSignInIntent()) {
                    // Only for a sign-in intent: a meaningful phone number with phoneVerified null
                    // or empty sets the verification-required flag. For example, a number present
                    // with phoneVerified null sets it, while any non-empty phoneVerified skips it.
                    if (data.signInState.userPhoneNumber.isMeaningful() && data.signInState.phoneVerified.isNullOrEmpty()) {
                        signInViewModel.commonData.setPhoneVerificationRequired(true)
                    }
                }
                handleNavigationBasedOnUserState(
                    model = mainViewModel,
                    params = params,
                    data = data,
                    biometricEnabled = biometricPromptManager.isBiometricAvailable(),
                )
            }
        }
        // A biometric login goes straight to the next screen. It skips the biometric-setup choice
        // made by handleNavigationBasedOnUserState.
        signInState.isFromBiometricLogin -> {
            LaunchedEffect(signInState.isFromBiometricLogin) {
                params.navigateToNextScreen(buildNextScreenParams(data))
            }
        }
        else -> {
            Column(
                modifier =
                    Modifier
                        .padding(top = FLTheme.dimens.sectionSpacing)
                        .semantics { testTagsAsResourceId = true },
            ) {
                // The automatic prompt and the fingerprint icon both need device support and
                // credentials already saved for biometric use.
                val isBiometricAuthenticationAvailable =
                    biometricPromptManager.isBiometricAvailable() && signInState.isUserCredentialSavedForBiometric

                // Restarts when either key changes. The prompt opens automatically when biometrics
                // are usable, or when the fingerprint icon sets showBiometricPrompt, and never
                // once biometricPromptShown is true.
                LaunchedEffect(showBiometricPrompt.value, isBiometricAuthenticationAvailable) {
                    if (isBiometricAuthenticationAvailable || showBiometricPrompt.value) {
                        if (!data.signInState.biometricPromptShown) {
                            // Cleared before the prompt opens so that a later icon tap flips the
                            // key from false to true again and restarts this effect.
                            showBiometricPrompt.value = false
                            biometricPromptManager.showBiometricPrompt(
                                getLocalizedString(R.string.unlock_fast_secure_title, context),
                                getLocalizedString(R.string.biometric_prompt_desc, context),
                                true,
                            ) {
                                // The trailing lambda is not inside a coroutine, so the suspend
                                // navigation helper is launched on the main view model's scope
                                // rather than on this effect's scope.
                                mainViewModel.viewModelScope.launch {
                                    handleNavigationBasedOnUserState(
                                        model = mainViewModel,
                                        params = params,
                                        data = data,
                                        biometricEnabled = biometricPromptManager.isBiometricAvailable(),
                                    )
                                }
                            }
                        }
                    }
                }
                Column(
                    modifier = Modifier.padding(horizontal = FLTheme.dimens.screenPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Restarts on every emailHasError change. The called function acts only when
                    // the flag is true.
                    LaunchedEffect(signInState.emailHasError) {
                        // The delay inside this routine runs in the effect's coroutine, so a new
                        // emailHasError value cancels a pending focus move.
                        announceAndHandleEmailErrorAccessibility(
                            data,
                            accessibilityManager,
                            context,
                            view,
                            emailFocusRequester,
                        )
                    }
                    // The two commonData flags decide which welcome string WelcomeText shows.
                    val commonData = data.signInViewModel.commonData
                    WelcomeText(
                        isSignInIntent = commonData.isSignInIntent(),
                        isSocialLogin = commonData.isSocialLogin(),
                    )
                    // The fingerprint icon is shown only when isFeatureEnabled is true. A tap on
                    // it sets showBiometricPrompt, which restarts the prompt effect above.
                    EmailEditText(
                        data = data,
                        softwareKeyboardController = softwareKeyboardController,
                        emailFocusRequester = emailFocusRequester,
                        passwordFocusRequester = passwordFocusRequester,
                        onBiometricButtonPress = {
                            showBiometricPrompt.value = true
                        },
                        isFeatureEnabled = isBiometricAuthenticationAvailable,
                    )
                    // The email-specific message sits under the email field. The general
                    // invalid-data message below appears when either field is flagged.
                    if (signInState.emailHasError) {
                        InvalidEmailError()
                    }
                    Spacer(modifier = Modifier.padding(FLTheme.dimens.fieldSpacing))
                    EditTextPassword(
                        passwordFocusRequester = passwordFocusRequester,
                        data = data,
                    )
                    Spacer(modifier = Modifier.padding(FLTheme.dimens.fieldSpacing))
                    if (signInState.emailHasError || signInState.passwordHasError) {
                        InvalidDataError()
                        Spacer(modifier = Modifier.padding(FLTheme.dimens.itemSpacing))
                    }
                    // This link only navigates. ForgotPasswordButton in SignInButtons also sends a
                    // reset request before navigating.
                    TextButtonLink(
                        textLabel = localizedStringResource(R.string.sign_in_screen_forgot_pass_text),
                        onClickTextButtonLink = { params.navigateToForgotPassword() },
                        modifier = Modifier.wrapContentSize(),
                    )
                    Spacer(modifier = Modifier.height(FLTheme.dimens.screenPadding))
                    CreateAccountButton(onClick = { params.navigateToEnrollmentScreen() })
                }
                // Placed outside the padded inner column, so the buttons' fillMaxSize column spans
                // the remaining space without that horizontal padding.
                SignInButtons(
                    data = data,
                    forgotPasswordViewModel = forgotPasswordViewModel,
                    params = params,
                )
            }
        }
    }
}

/**
 * Acts only on ApiRequestFailure; other failure types are ignored here. Code 11002 goes to
 * onSignInSubmitAttempt(false, true) with no message, 11117 to onSignInSubmitAttempt(true, false).
 * Any other code restores the typed credentials and shows the error.
 */
@Composable
fun HandleSignInFailure(
    signInState: SignInState,
    model: SignInViewModel = hiltViewModel(),
) {
    // A missing failure or a non-API failure composes nothing. The safe cast turns other Failure
    // types into null.
    if (signInState.failure != null) {
        val apiFailure = signInState.failure as? Failure.ApiRequestFailure
        if (apiFailure != null) {
            if (apiFailure.apiError.code == 11002) {
                // Keyed on the failure object, so a recomposition with the same failure does not
                // submit again.
                LaunchedEffect(apiFailure) { model.onSignInSubmitAttempt(false, true) }
            } else if (apiFailure.apiError.code == 11117) {
                // An account to confirm marks the email, which the confirm-account navigation in
                // SignInScreen waits for.
                LaunchedEffect(apiFailure) { model.onSignInSubmitAttempt(true, false) }
            } else {
                // The restored values are taken from the state snapshot that carried this failure.
                // UIErrorHandler below is composed again on every recomposition while the failure
                // stays set.
                LaunchedEffect(apiFailure) { model.updateLoginDetails(signInState.email, signInState.password) }
                // UIErrorHandler handles the Failure messages and displays them in the UI.
                UIErrorHandler(failure = apiFailure)
            }
        }
    }
}

/**
 * Binds the email field to state and to onEmailChanged, and shows its error when emailHasError is
 * true.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
@OptIn(ExperimentalComposeUiApi::class)
fun EmailEditText(
    data: SignInScreenData,
    softwareKeyboardController: SoftwareKeyboardController?,
    emailFocusRequester: FocusRequester,
    passwordFocusRequester: FocusRequester,
    onBiometricButtonPress: () -> Unit,
    isFeatureEnabled: Boolean,
) {
    // The keyboard action is Done, but onImeAction hides the keyboard and moves focus to the
    // password field instead of submitting. onIconClick is wired even when no trailing icon is
    // shown.
    RoundEdgeEditText(
        label = localizedStringResource(R.string.email),
        value = data.signInState.email,
        isError = data.signInState.emailHasError,
        onFocusChanged = {},
        onValueChange = data.signInViewModel::onEmailChanged,
        modifier =
            Modifier
                .fillMaxWidth()
                .focusable()
                .sessionReplayMask(true)
                .focusRequester(emailFocusRequester)
                .padding(bottom = FLTheme.dimens.fieldSpacing)
                .semantics { testTagsAsResourceId = true },
        shape = RoundedCornerShape(FLTheme.dimens.componentSize),
        leadingIcon = PelvaRelIcons.emailIcon,
        trailingIconResId = if (isFeatureEnabled) PelvaRelIcons.fingerprintIcon else null,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
        onImeAction = {
            softwareKeyboardController?.hide()
            passwordFocusRequester.requestFocus()
        },
        errorMessage = localizedStringResource(R.string.email_required),
        trailingIconDescription = localizedStringResource(R.string.biometric_icon),
        onIconClick = {
            onBiometricButtonPress()
        },
    )
}

/**
 * Bottom part of the form, holding the sign-in and forgot-password buttons.
 */
@Composable
fun SignInButtons(
    data: SignInScreenData,
    forgotPasswordViewModel: ForgotPasswordViewModel,
    params: SignInScreenParams,
) {
    // fillMaxSize with Arrangement.Bottom pushes both buttons to the bottom of the space left
    // below the fields.
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize(),
    ) {
        // Tapping this does the same as Done on the password field: both call validateAndSignIn.
        PrimaryButton(
            text = localizedStringResource(R.string.btn_sign_in),
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .padding(start = FLTheme.dimens.buttonPadding, end = FLTheme.dimens.buttonPadding)
                    .height(FLTheme.dimens.componentSize),
            shape = RoundedCornerShape(FLTheme.dimens.buttonPadding),
            onClick = SignInSubmitAction(data, 0) as () -> Unit,
            textStyle = FLTheme.typography.buttonText,
        )
        Spacer(modifier = Modifier.padding(FLTheme.dimens.itemSpacing))
        // The reset request is fired before navigation on the same click, as a first request (not a
        // resend).
        ForgotPasswordButton(
            onClick = { forgotPasswordViewModel.forgotPassword(isResend = false) },
            onNavigate = params.navigateToForgotPassword,
        )
    }
}

/**
 * Picks the header text from two flags. Only when both are false does the default welcome string
 * appear; for example, isSignInIntent false with isSocialLogin true gives the release welcome
 * string.
 */
@Composable
fun WelcomeText(
    isSignInIntent: Boolean,
    isSocialLogin: Boolean,
) {
    val welcomeText =
        if (!isSignInIntent && !isSocialLogin) {
            localizedStringResource(R.string.sign_in_screen_welcome_text)
        } else {
            localizedStringResource(R.string.sign_in_screen_release_welcome_text)
        }
    SignInHeader(
        displayString = welcomeText,
    )
}

/**
 * Shows the logo and welcome text, each separated by section spacing.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SignInHeader(displayString: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier,
    ) {
        // The logo's spoken label comes from the common string config's title resource. It is
        // applied through accessibilityLabel while contentDescription stays null.
        val logoDescription = localizedStringResource(LocalCommonStringConfig.current.getTitleResId())
        Image(
            painter = painterResource(id = R.drawable.fl_logo_white),
            contentDescription = null,
            modifier = Modifier.accessibilityLabel(logoDescription),
        )
        Spacer(modifier = Modifier.padding(FLTheme.dimens.sectionSpacing))
        Text(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(FLTheme.dimens.textPadding)
                    .semantics { testTagsAsResourceId = true },
            text = displayString,
            color = FLTheme.colors.scheme.primaryText,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.bodyText,
        )
        Spacer(modifier = Modifier.padding(FLTheme.dimens.sectionSpacing))
    }
}

@Composable
fun CreateAccountButton(onClick: () -> Unit) {
    // The outer lambda forwards the tap to the caller's onClick.
    Button(
        onClick = { onClick() },
        modifier = Modifier.padding(bottom = FLTheme.dimens.itemSpacing).wrapContentSize(),
    ) {
        Text(text = localizedStringResource(R.string.enroll_for_fame_or_create_rush_acc))
    }
}

@Composable
fun ForgotPasswordButton(
    onClick: () -> Unit,
    onNavigate: () -> Unit,
) {
    // The request callback runs before navigation on the same tap, so the next screen opens after
    // the reset call has been started.
    Button(
        onClick = {
            onClick()
            onNavigate()
        },
        modifier = Modifier.padding(bottom = FLTheme.dimens.itemSpacing).wrapContentSize(),
    ) {
        Text(text = localizedStringResource(R.string.btn_forgot_password))
    }
}

/**
 * Binds the password field to state and to onPasswordChanged.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun EditTextPassword(
    passwordFocusRequester: FocusRequester,
    data: SignInScreenData,
) {
    // Done on the password field submits through validateAndSignIn directly. No focus change
    // happens here.
    PasswordEditText(
        label = localizedStringResource(R.string.password),
        value = data.signInState.password,
        isError = data.signInState.passwordHasError,
        onFocusChanged = {},
        onValueChange = data.signInViewModel::onPasswordChanged,
        modifier =
            Modifier
                .fillMaxWidth()
                .focusRequester(passwordFocusRequester)
                .sessionReplayMask(true)
                .semantics { testTagsAsResourceId = true },
        startIconRes = null,
        endIconRes = PelvaRelIcons.passwordHidden,
        shape = RoundedCornerShape(FLTheme.dimens.componentSize),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        onDone = {
            data.signInViewModel.validateAndSignIn()
        },
    )
}

/**
 * General error shown when either field is flagged, stretched to full width.
 */
@Composable
fun InvalidDataError() {
    // Shares the test tag "sign_in_error" with InvalidEmailError. When an email error shows both
    // messages, tests find two nodes with that tag.
    Text(
        text = localizedStringResource(R.string.sign_in_error_invalid_data),
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = FLTheme.dimens.itemSpacing)
                .testTag("sign_in_error"),
        textAlign = TextAlign.Start,
        color = FLTheme.colors.scheme.failure,
    )
}

/**
 * Email-only message sized to its content, unlike the full-width general message.
 */
@Composable
fun InvalidEmailError() {
    Text(
        text = localizedStringResource(R.string.sign_in_error_invalid_email),
        modifier = Modifier.padding(horizontal = FLTheme.dimens.itemSpacing).testTag("sign_in_error"),
        textAlign = TextAlign.Start,
        color = FLTheme.colors.scheme.failure,
    )
}

/**
 * Speaks the invalid-data hint and then returns focus to the email field. It only acts when the
 * email is flagged and accessibility is on; otherwise it returns at once.
 */
suspend fun announceAndHandleEmailErrorAccessibility(
    data: SignInScreenData,
    accessibilityManager: AccessibilityManager,
    context: Context,
    view: View,
    emailFocusRequester: FocusRequester,
) {
    if (data.signInState.emailHasError && accessibilityManager.isEnabled) {
        val hint = getLocalizedString(R.string.sign_in_error_invalid_data, context)
        view.announceForAccessibility(hint)
        // Give the screen reader time to finish the announcement before moving focus.
        delay(hint.length * 100L)
        emailFocusRequester.requestFocus()
    }
}

/**
 * Decides where a finished sign-in goes, reading the in-app biometric setting from the view
 * model's dataStoreUtility.
 */
suspend fun handleNavigationBasedOnUserState(
    model: MainViewModel,
    params: SignInScreenParams,
    data: SignInScreenData,
    biometricEnabled: Boolean,
) {
    val biometricLoginEnabledInApp = isBiometricLoginEnabledInApp(data.signInViewModel.dataStoreUtility)
    // The biometric screen is chosen only when the device supports biometrics and in-app biometric
    // login is not yet enabled. With device support and the setting already on, the next screen is
    // used instead, and without device support that screen is used too.
    if (!biometricLoginEnabledInApp && biometricEnabled) {
        params.navigateToBiometricScreen()
    } else {
        params.navigateToNextScreen(buildNextScreenParams(data))
    }
}

/**
 * Copies the loyalty, phone and verification fields from the state snapshot. isFromRelease comes
 * from isSignInIntent, and the reservation-blocked dialog flag comes from isCheckoutFlow.
 */
fun buildNextScreenParams(data: SignInScreenData) =
    NextScreenParams(
        flxNumber = data.signInState.flxNumber,
        loyaltyStatus = data.signInState.loyaltyStatus,
        phoneNumber = data.signInState.userPhoneNumber,
        isFromRelease = data.signInViewModel.commonData.isSignInIntent(),
        isPhoneVerified = data.signInState.phoneVerified,
        isLaunchReservationBlockedDialog = data.signInViewModel.commonData.isCheckoutFlow(),
    )

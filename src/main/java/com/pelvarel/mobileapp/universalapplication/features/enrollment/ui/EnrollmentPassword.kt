/*
 * Renders the third of four enrollment steps, where the user picks a password, and submits the
 * gathered enrollment data to create the account. EnrollmentPassword draws from the state handed
 * in by observeAppState and sends each edit to changePassword. PasswordStrengthSection then turns
 * the resulting strength and rule flags into a bar and a checklist. Continue calls enrollAccount,
 * which builds an EnrollmentInfo from the name, details and email states and starts account
 * creation, while a local in-flight flag blocks repeat submits until that job completes. The
 * screen then reacts to success or failure in the state by navigating and resetting the matching
 * flags, and its close action opens a cancel dialog that leads back to sign-in.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import android.view.accessibility.AccessibilityManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.EnrollmentProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.PasswordEditText
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.changePassword
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.resetEnrollmentFlows
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setShowEnrollmentAlertDialog
import com.pelvarel.mobileapp.core.data.enrollment.model.EnrollmentInfo
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.observeAppState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.resetEnrolmentFailure
import com.pelvarel.mobileapp.universalapplication.navigation.PostEnrollmentFailureScreenRoute
import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute

/**
 * The dialog is always visible while composed, so the caller shows or hides it by composing it
 * conditionally. Retry goes back through navigateBack, the secondary button goes to sign-in, and
 * onDismiss only forwards to onDismissRequest.
 */
@Composable
fun FoundPhoneNumberDialog(
    navigateBack: () -> Unit,
    navigateToSignInScreen: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    FLAlertDialog(
        isVisible = true,
        title = getComposeLocalizedString(AppResources.string.found_phone_number),
        description = getComposeLocalizedString(AppResources.string.found_phone_number_description),
        primaryButtonText = getComposeLocalizedString(AppResources.string.enrollment_retry_btn),
        secondaryButtonText = getComposeLocalizedString(AppResources.string.sign_in_now),
        onDismiss = { onDismissRequest() },
        onPrimaryClick = navigateBack,
        onSecondaryClick = navigateToSignInScreen,
    )
}

/**
 * Binds the generic cancel dialog to this flow. The first action navigates to sign-in and then
 * calls resetEnrolmentFailure. The second only lowers the view model's alert flag, after which the
 * screen stops composing this dialog.
 */
@Composable
private fun ShowCancelDialog(
    enrollmentViewModel: EnrollmentViewModel,
    navController: NavController,
) {
    ShowCancelDialog(
        {
            navController.navigate(SignInRoute())
            enrollmentViewModel.resetEnrolmentFailure()
        },
        { enrollmentViewModel.setShowEnrollmentAlertDialog(false) }
    )
}

@Composable
internal fun EnrollmentPassword(
    navController: NavController,
    enrollmentViewModel: EnrollmentViewModel,
    navigateToPostEnrollmentSuccessScreen: () -> Unit,
    navigateBack: () -> Unit,
    navigateToSignInScreen: () -> Unit,
) {
    // foundPhoneNumber gates the phone-number dialog and enrollment marks an account request in
    // flight. remember keeps both across recomposition, but they start again at false whenever the
    // screen re-enters composition.
    val foundPhoneNumber = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val enrollment = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // With the Unit key, the analytic fires once each time this screen enters composition, not on
    // every recomposition.
    // The success flag is shared with the email check (the details step consumes it); it is
    // cleared here too so that only this step's account creation opens the success screen.
    LaunchedEffect(Unit) {
        enrollmentViewModel.screenCallEnrollmentAnalytic("Account: Create: Step 3")
        enrollmentViewModel.resetEnrollmentFlows()
    }

    enrollmentViewModel.observeAppState { state ->
        // The cancel dialog is shown while the view model's alert flag is set.
        val showEnrollmentDialog = state.showEnrollmentAlertDialog
        // Back presses are swallowed while the cancel dialog is shown.
        BackHandler(enabled = showEnrollmentDialog, onBack = { })

        var keyboardState = false

        // Dismissing only clears the local flag, while retry and sign-in leave the screen through
        // the callbacks.
        if (foundPhoneNumber.value) {
            FoundPhoneNumberDialog(navigateBack,
                navigateToSignInScreen) { foundPhoneNumber.value = false }
        }

        if (showEnrollmentDialog) {
            ShowCancelDialog(enrollmentViewModel, navController)
        }

        val isScreenReaderActive = rememberScreenReader()

        // The top bar is wrapped so a screen reader hears one heading made of the title plus an
        // extra accessibility label. clearAndSetSemantics hides the inner bar's own nodes, and the
        // Box is focusable only while a screen reader is on.
        Scaffold(topBar = {
            val titleDescription =
                getComposeLocalizedString(R.string.enrollment_enrollmentTitle_label) +
                        getComposeLocalizedString(R.string.earth_spun_up_accessibility_label)
            Box(modifier = Modifier
                    .focusable(isScreenReaderActive)
                    .clearAndSetSemantics {
                        // Traversal index -2 places the title before the progress row (-1.1) and
                        // before the rest of the content, which keeps the default of 0.
                        traversalIndex = -2f
                        heading()
                        contentDescription = titleDescription
                    }) {
                // The close button does not leave the screen; it raises the alert flag, which
                // makes this composable show the cancel dialog on the next state.
                CentreAlignedTopBarComponent(
                    title = stringResource(id = R.string.enrollment_enrollmentTitle_label),
                    actions = arrayListOf(),
                    subtitle = stringResource(id = R.string.enrollment_exit_btn),
                    showBack = true,
                    variant = PelvaRelIcons.close,
                    onBackClick = {
                        enrollmentViewModel.setShowEnrollmentAlertDialog(true)
                    }
                )
            }
        }) { paddingValues ->
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .background(FLTheme.palette.background)
                .pointerInput(Unit) {
                    // A tap anywhere on the body drops focus from the password field and hides the
                    // keyboard, the same as the keyboard's Done action.
                    detectTapGestures(onTap = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                    })
                }) {

                Row(
                    modifier = Modifier
                        .align(alignment = Alignment.CenterHorizontally)
                        .padding(horizontal = 16.dp, vertical = 15.dp)
                        .semantics {
                            // -1.1 sits between the title (-2) and default content (0). While a
                            // screen reader is on, the row is a traversal group, so its children
                            // are read together.
                            traversalIndex = -1.1f
                            if (isScreenReaderActive) isTraversalGroup = true
                        }
                ) {
                    EnrollmentProgressIndicator(currentStep = 3, totalSteps = 4)
                }

                // weight(1f) gives this scrolling column the height left over after the progress
                // row and the button, so the Continue button stays at the bottom while long
                // content scrolls.
                Column(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f).verticalScroll(rememberScrollState())
                ) {
                    // Inside apply, isError and the this passed below refer to the observed state
                    // snapshot, not to the view model's currentState.
                    state.apply {
                        // changePassword stores the password and its strength and rule flags.
                        PasswordEditText(
                            label = getComposeLocalizedString(R.string.password_hint),
                            value = enrollmentDetailsState.password,
                            isError = isError,
                            onFocusChanged = { },
                            onValueChange = { enrollmentViewModel.changePassword(it) },
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
                            startIconRes = null,
                            endIconRes = null,
                            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                            hint = getComposeLocalizedString(R.string.password_required),
                            onDone = {
                                focusManager.clearFocus()
                                keyboardController?.hide()
                            }
                        )
                        PasswordStrengthSection(this, keyboardState)

                        // The spinner is shown only while a request is in flight. Its semantics
                        // are replaced by a localized enrolling message, so a screen reader
                        // announces progress instead of an unlabeled indicator.
                        if (enrollment.value) {
                            Row(modifier = Modifier
                                .align(alignment = Alignment.CenterHorizontally)
                                .focusable(isScreenReaderActive)
                            ) {
                                // getLocalizedString runs inside the semantics lambda, outside
                                // composition, so the context is captured here first.
                                val currentContext = LocalContext.current
                                ProgressIndicator(modifier = Modifier.padding(vertical = 25.dp).clearAndSetSemantics {
                                    contentDescription =
                                        getLocalizedString(R.string.enrollment_enrolling, currentContext)
                                })
                            }
                        }
                    }
                }

                // The account can be created once the password passes every rule.
                PrimaryButton(
                    text = stringResource(id = R.string.continue_label),
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    enabled = state.enrollmentDetailsState.isStrongPassword && !enrollment.value,
                    onClick = {
                        focusManager.clearFocus()
                        if (!enrollment.value && enrollmentViewModel.currentState.enrollmentDetailsState.isStrongPassword) {
                            // The flag is set before the call and cleared only by the completion
                            // callback, so it covers the whole request. The check above reads
                            // currentState rather than the composed snapshot, so a tap that
                            // arrives before recomposition still sees the latest strength, and a
                            // second tap is ignored.
                            enrollment.value = true
                            enrollAccount(enrollmentViewModel) { enrollment.value = false }
                        }
                    }
                )
            }
        }

        val enrollmentState = state
        // A LaunchedEffect(Unit) inside the if starts once when this branch enters composition, so
        // recompositions while isSuccess stays true do not navigate again. The navigation runs
        // first, and resetEnrollmentFlows then clears the success flag.
        if (enrollmentState.isSuccess) {
            LaunchedEffect(Unit) {
                navigateToPostEnrollmentSuccessScreen()
                enrollmentViewModel.resetEnrollmentFlows()
            }
        }
        // This follows the same once-per-entry pattern as the success branch: while failure stays
        // non-null, recomposition does not relaunch the navigation. The route is pushed before
        // resetEnrolmentFailure is called.
        if (enrollmentState.failure != null) {
            LaunchedEffect(Unit) {
                // The failure screen gets the build's web-enrollment flag.
                navController.navigate(PostEnrollmentFailureScreenRoute(enrollmentState.isEnrollInWeb), null)
                enrollmentViewModel.resetEnrolmentFailure()
            }
        }
    }
}

/**
 * True while a screen reader (touch exploration) is on; read once per composition.
 */
@Composable
private fun rememberScreenReader(): Boolean {
    val context = LocalContext.current
    val accessibilityManager = context.getSystemService(AccessibilityManager::class.java)
    // A missing AccessibilityManager yields null, and the == true comparison turns that into
    // false.
    return accessibilityManager?.isTouchExplorationEnabled == true
}

@Composable
private fun PasswordStrengthSection(state: EnrollmentDataState, isVisible: Boolean) {

    val context = LocalContext.current

    // Maps the strength to a bar fill and color; for example, Medium fills 60% of the bar in the
    // medium color. Any value other than the three listed gives an empty bar in the invalid color.
    val (progress, color) = when (state.enrollmentDetailsState.passwordStrength) {
        PasswordStrength.Weak -> Pair(0.3f, FLTheme.palette.passwordStrengthWeak)
        PasswordStrength.Medium -> Pair(0.6f, FLTheme.palette.passwordStrengthMedium)
        PasswordStrength.Strong -> Pair(1f, FLTheme.palette.passwordStrengthStrong)
        else -> Pair(0f, FLTheme.palette.passwordStrengthInvalid)
    }

    PasswordStrengthIndicator(
        passwordStrength = state.enrollmentDetailsState.passwordStrength,
        strengthBarRatio = progress,
        strengthBarColor = color,
        context = context,
        shouldShowPasswordCondition = isVisible
    )

    // The four checklist flags come from the same details state whose isStrongPassword enables
    // Continue.
    PasswordConditions(
        isLengthMet = state.enrollmentDetailsState.hasSpecifiedRange,
        isNumeralsMet = state.enrollmentDetailsState.hasDigits,
        isSpecialConditionMet = state.enrollmentDetailsState.hasSpecialCharacter,
        isConditionMetMatchCase = state.enrollmentDetailsState.hasValidCasing
    )
}

/**
 * Reads the view model's currentState at call time, not the state the screen last composed.
 * invokeOnCompletion on the returned job fires on success, failure or cancellation, so
 * onEnrollmentComplete runs whatever the outcome, and a null callback is skipped.
 */
fun enrollAccount(enrollmentViewModel: EnrollmentViewModel,
                  onEnrollmentComplete: (() -> Unit)?) {
    // The cast throws if currentState is not an EnrollmentDataState.
    val enrollmentState = enrollmentViewModel.currentState as EnrollmentDataState
    val enrollmentFirstLastNameState = enrollmentState.firstLastNameState
    val enrollmentDetailsState = enrollmentState.enrollmentDetailsState
    // email and the email opt-in come from the email step's state, the month from the details
    // step's month picker, the rest from the details state.
    val emailDetailsState = enrollmentState.emailDetails
    // monthStateFlow.value is a snapshot taken now. NONE becomes a null birthdayMonth, and any
    // other month is sent as its enum ordinal in text, so a month with ordinal 3 is sent as "3".
    val month = enrollmentViewModel.monthStateFlow.value
    // loyaltyOptIn is always sent as true, whatever the user's input.
    enrollmentViewModel.enrollmentAccountCreation(
        EnrollmentInfo(
            firstName = enrollmentFirstLastNameState.firstName,
            lastName = enrollmentFirstLastNameState.lastName,
            birthdayMonth = if (month == TimeUtils.Month.NONE) null else month.ordinal.toString(),
            zipCode = enrollmentDetailsState.zipCode,
            email = emailDetailsState.email,
            password = enrollmentDetailsState.password,
            mobileNumber = enrollmentDetailsState.mobileNumber,
            flxEmailOptIn = emailDetailsState.isChecked,
            loyaltyOptIn = true
        )
    ).invokeOnCompletion { onEnrollmentComplete?.invoke() }
}

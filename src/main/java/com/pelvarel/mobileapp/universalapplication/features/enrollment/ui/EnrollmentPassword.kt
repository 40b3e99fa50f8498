package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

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
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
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

@Composable
fun FoundPhoneNumberDialog(
    navigateBack: () -> Unit,
    navigateToSignInScreen: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The dialog is always shown here, so the caller controls visibility by composing it or not.
    // The retry (confirm) button goes back, the second button goes to sign-in, and dismissing
    // outside only runs onDismissRequest.
    FLAlertDialog(
        showDialog = true,
        title = getComposeLocalizedString(AppResources.string.found_phone_number),
        description = getComposeLocalizedString(AppResources.string.found_phone_number_description),
        confirmButtonText = getComposeLocalizedString(AppResources.string.enrollment_retry_btn),
        dismissButtonText = getComposeLocalizedString(AppResources.string.sign_in_now),
        onDismissRequest = { onDismissRequest() },
        onConfirmClick = navigateBack,
        onDismissClick = navigateToSignInScreen,
    )
}

@Composable
private fun ShowCancelDialog(
    enrollmentViewModel: EnrollmentViewModel,
    navController: NavController,
) {
    ShowCancelDialog(
        {
            // Navigation comes before the failure reset, so the reset runs after the sign-in route
            // has been requested.
            navController.navigate(SignInRoute())
            enrollmentViewModel.resetEnrolmentFailure()
        },
        { enrollmentViewModel.dismissCancelDialog() }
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
    val foundPhoneNumber = remember { mutableStateOf(false) }
    val showEnrollmentDialog = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val enrollment = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // With the Unit key, the analytic fires once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        enrollmentViewModel.screenCallEnrollmentAnalytic("Account: Create: Step 3")
    }

    // Back presses are swallowed while the cancel dialog is shown.
    BackHandler(enabled = showEnrollmentDialog.value, onBack = { })

    enrollmentViewModel.observeAppState {
        // This is a plain local rather than Compose state, so it starts false on every
        // recomposition of this block. The show-password toggle below flips it to alternate
        // between showing and hiding the keyboard.
        var keyboardState = false

        if (foundPhoneNumber.value) {
            FoundPhoneNumberDialog(navigateBack,
                navigateToSignInScreen) { foundPhoneNumber.value = false }
        }

        if (showEnrollmentDialog.value) {
            ShowCancelDialog(enrollmentViewModel, navController)
        }

        val isScreenReaderActive = rememberScreenReader()

        Scaffold(topBar = {
            val titleDescription =
                getComposeLocalizedString(AppResources.string.enrollment_enrollmentTitle_label) +
                        getComposeLocalizedString(AppResources.string.earth_spun_up_accessibility_label)
            FLAppBar(title = stringResource(id = AppResources.string.enrollment_enrollmentTitle_label),
                navigationIcon = FLAppBarNavAction.Close,
                onClick = {
                    showEnrollmentDialog.value = true
                    enrollmentViewModel.enrollmentCancelAnalytics()
                },
                iconDescription = stringResource(id = AppResources.string.enrollment_exit_btn),
                modifier = Modifier
                    .focusable(isScreenReaderActive)
                    .clearAndSetSemantics {
                        // Lower traversal indices are read first, so the title (-2) comes before
                        // the progress row (-1.1), and both come before content at the default of
                        // 0.
                        traversalIndex = -2f
                        heading()
                        contentDescription = titleDescription
                    })
        }) { paddingValues ->
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .background(FLTheme.palette.background)
                .pointerInput(Unit) {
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
                            customActions = HideProgressIndicatorAction
                            traversalIndex = -1.1f
                            // The row becomes its own traversal group only while a screen reader
                            // is active.
                            if (isScreenReaderActive) isTraversalGroup = true
                        }
                ) {
                    FLProgressIndicator(
                        currentStep = 3, totalSteps = 4,
                        modifier = Modifier.fillMaxWidth().clearAndSetSemantics {
                            // clearAndSetSemantics replaces the indicator's own semantics with a
                            // single label for step 3 of 4.
                            contentDescription =  createProgressIndicatorAccessibilityLabel(step = 3, totalSteps = 4)
                        }
                    )
                }

                Column(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight().weight(1f).verticalScroll(rememberScrollState())
                ) {
                    (enrollmentViewModel.currentState as EnrollmentDataState).apply {
                        PasswordSection(
                            modifier = Modifier
                                .padding(16.dp)
                                .automaticContentPadding(),
                            password = enrollmentDetailsState.password,
                            verifyPassword = enrollmentDetailsState.verifyPassword,
                            onPasswordChange = {
                                enrollmentViewModel.passwordEntered(it)
                                with(enrollmentDetailsState) {
                                    enrollmentViewModel.enterPasswordEnrollment(confirmEmail, phoneNumber, password, passwordStrength, hasSpecialCharacter, hasMinimumEightCharacters, hasLowercase, verifyPassword)
                                }
                            },
                            onVerifyPasswordChanged = {
                                enrollmentViewModel.verifyPasswordEntered(it)
                                with(enrollmentDetailsState) {
                                    enrollmentViewModel.enterPasswordEnrollment(confirmEmail, phoneNumber, password, passwordStrength, hasSpecialCharacter, hasMinimumEightCharacters, hasLowercase, verifyPassword)
                                }
                            },
                            isError = isEnrollmentError,
                            onActionButtonClick = {
                                focusManager.clearFocus()
                                if (enrollmentDetailsState.canCreateAccount) {
                                    enrollmentViewModel.nextState({ }, {
                                        // A repeat callback while the dialog is already up returns
                                        // early, so the password analytic is logged once per
                                        // showing.
                                        if (foundPhoneNumber.value) {
                                            return@nextState
                                        }
                                        foundPhoneNumber.value = true
                                        enrollmentViewModel.enterPasswordAnalytics()
                                    })
                                }
                            },
                            showPasswordOnActionClick = {
                                keyboardState = !keyboardState
                                if (keyboardState) {
                                    keyboardController?.show()
                                } else {
                                    keyboardController?.hide()
                                }
                            },
                            viewModel = enrollmentViewModel
                        )
                        PasswordStrengthSection(this, keyboardState)
                        Row {
                            TwilioSection(
                                modifier = Modifier
                                    .padding(horizontal = 20.dp)
                                    .automaticContentPadding(),
                                viewModel = enrollmentViewModel,
                                navController = navController
                            )
                        }

                        if (enrollment.value) {
                            Row(modifier = Modifier
                                .align(alignment = Alignment.CenterHorizontally)
                                .focusable(isScreenReaderActive)
                            ) {
                                // The context is read here in composable scope because the
                                // semantics lambda below is not composable and cannot read
                                // LocalContext.
                                val currentContext = LocalContext.current
                                FLLoadingIndicatorPill(modifier = Modifier.padding(vertical = 25.dp).clearAndSetSemantics {
                                    contentDescription =
                                        createLoadingDotsAccessibilityLabel(AppResources.string.enrollment_enrolling, currentContext)
                                })
                            }
                        }
                    }
                }

                ActionButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    isEnabled = (enrollmentViewModel.currentState as EnrollmentDataState).enrollmentDetailsState.canCreateAccount,
                    onClick = {
                        focusManager.clearFocus()
                        if ((enrollmentViewModel.currentState as EnrollmentDataState).enrollmentDetailsState.canCreateAccount) {
                            // This flag shows the loading pill above. It is cleared in the
                            // completion callback, which runs whether the call succeeds, fails or
                            // is cancelled.
                            enrollment.value = true
                            enrollAccount(enrollmentViewModel) { enrollment.value = false }
                        }
                    },
                    customAction = {
                        ActionButtonArgs(title = stringResource(id = AppResources.string.continue_label),
                            titleCustomAccessibilityAction = stringResource(id = AppResources.string.enrollment_accessibility_create_account))
                    }
                )
            }
        }

        val enrollmentState = enrollmentViewModel.currentState as EnrollmentDataState
        // The effect enters composition when the flag turns true and runs once under the Unit key.
        // Resetting the flows afterwards clears the flag, so later recompositions do not navigate
        // again.
        if (enrollmentState.isEnrollmentSuccessful) {
            LaunchedEffect(Unit) {
                navigateToPostEnrollmentSuccessScreen()
                enrollmentViewModel.resetEnrollmentFlows()
            }
        }
        if (enrollmentState.isEnrollmentError) {
            LaunchedEffect(Unit) {
                // isEnrollmentError is always true inside this branch, so the failure route always
                // receives true.
                navController.navigate(PostEnrollmentFailureScreenRoute(enrollmentState.isEnrollmentError), null)
                enrollmentViewModel.resetEnrolmentFailure()
            }
        }
    }
}

@Composable
private fun PasswordStrengthSection(state: EnrollmentDataState, isVisible: Boolean) {

    val context = LocalContext.current

    // Weak, Medium and Strong fill 30%, 60% and 100% of the bar. Any other value, including one
    // not yet set, shows an empty bar in the invalid colour.
    val (progress, color) = when (state.enrollmentDetailsState.passwordStrength) {
        PasswordStrength.Weak -> Pair(0.3f, FLTheme.palette.passwordStrengthWeak)
        PasswordStrength.Medium -> Pair(0.6f, FLTheme.palette.passwordStrengthMedium)
        PasswordStrength.Strong -> Pair(1f, FLTheme.palette.passwordStrengthStrong)
        else -> Pair(0f, FLTheme.palette.passwordStrengthInvalid)
    }

    PasswordStrengthIndicator(
        passwordStrength = state.enrollmentDetailsState.passwordStrength,
        progress = progress,
        color = color,
        context = context,
        isVisible
    )

    PasswordConditions(
        eightCharactersMetCriterion = state.enrollmentDetailsState.hasMinimumEightCharacters,
        oneLowercaseMetCriterion = state.enrollmentDetailsState.hasLowercase,
        oneSpecialMetCriterion = state.enrollmentDetailsState.hasSpecialCharacter,
        oneUppercaseMetCriterion = state.enrollmentDetailsState.hasUppercase
    )
}

/**
 * This reads a snapshot of currentState at call time, so edits made after the call are not sent.
 * onEnrollmentComplete may be null, in which case nothing runs on completion.
 */
fun enrollAccount(enrollmentViewModel: EnrollmentViewModel,
                  onEnrollmentComplete: (() -> Unit)?) {
    val enrollmentState = enrollmentViewModel.currentState as EnrollmentDataState
    val enrollmentFirstLastNameState = enrollmentState.firstLastNameState
    val enrollmentDetailsState = enrollmentState.enrollmentDetailsState
    // email and securityQuestion come from the email step's state, while confirmEmail and
    // phoneNumber come from this step's details state.
    val emailDetailsState = enrollmentState.emailDetailsState
    // termAndConditions is always sent as true, whatever the user's input.
    enrollmentViewModel.enrollmentAccountCreation(
        EnrollmentInfo(
            firstName = enrollmentFirstLastNameState.firstName,
            lastName = enrollmentFirstLastNameState.lastName,
            verifyPassword = enrollmentDetailsState.verifyPassword,
            password = enrollmentDetailsState.password,
            email = emailDetailsState.email,
            confirmEmail = enrollmentDetailsState.confirmEmail,
            phoneNumber = enrollmentDetailsState.phoneNumber,
            termAndConditions = true,
            securityQuestion = emailDetailsState.securityQuestion
        )
    ).invokeOnCompletion { onEnrollmentComplete?.invoke() }
}

/*
 * Runs the enrollment step where the user enters a first and last name. The screen composable
 * resets the name state when it enters composition, waits for the login check, loads account
 * details if the user is logged in, and logs an analytics event. It then wraps view-model setters
 * in a callback object and hands that object to a stateless component. The component draws a
 * header, two length-capped fields with error lines, and the continue and cancel buttons. Both
 * keyboard actions share one validation closure, and a cancel dialog is shown whenever a
 * view-model flag is set.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.input.pointer.pointerInput
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.enrollment.callback.FirstLastNameCallback
import com.pelvarel.mobileapp.core.designsystem.components.EnrollmentProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditText
import com.pelvarel.mobileapp.core.designsystem.components.TextFieldError
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.ui.currentAppState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setFirstName
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setLastName
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setFirstNameErrorText
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setLastNameErrorText
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.validateFirstLastNameInputs
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodelextension.setShowEnrollmentAlertDialog
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel

@Composable
fun EnrollmentFirstLastNameScreen(
    navController: NavController,
    navigateToDetailsScreen: () -> Unit,
    enrollmentViewModel: EnrollmentViewModel
) {
    val context = LocalContext.current
    // Every value drawn below comes from this view-model state, so typed text only appears after
    // the setters update the view model.
    val enrollmentDataState = enrollmentViewModel.currentAppState()
    // Keyed on Unit, so it runs once each time the screen enters composition, not on
    // recomposition. The reset comes first so names from an earlier visit never show.
    LaunchedEffect(Unit) {
        enrollmentViewModel.setViewModelState("RESET_FIRST_LAST_NAME_STATE", true)
        // The join waits for the login check to finish before the flag is read. The flag is read
        // from currentState rather than the captured snapshot, which would still hold its value
        // from the first composition.
        enrollmentViewModel.isLoggedIn().join()
        if (enrollmentViewModel.currentState.isUserLoggedIn) {
            enrollmentViewModel.getAccountDetails()
        }
        // Fires once per effect run, after the account details step has finished or been skipped.
        enrollmentViewModel.screenCallEnrollmentAnalytic("Account: Create: Step 1")
    }
    // True only when the user is logged in and enrolls from a release. It decides the step
    // count and what Cancel does.
    val isEditable = enrollmentDataState.isUserLoggedIn && enrollmentDataState.isEnrollFlowFromRelease
    // Rebuilt on every recomposition. The two setters are remembered but keyed on the state, so
    // they are recreated whenever the state changes.
    val firstLastNameCallback = FirstLastNameCallback(
        onNavigateUp = { navController.navigateUp() },
        onEnrollmentAlertDialog = { enrollmentViewModel.setShowEnrollmentAlertDialog(true) },
        setFirstName = remember(enrollmentViewModel, enrollmentDataState) {
            {
                // Stores the new first name and clears its error, so an error goes away as soon as
                // the user types.
                enrollmentViewModel.setFirstName(it)
                enrollmentViewModel.setFirstNameErrorText()
            }
        },
        setLastName = remember(enrollmentViewModel, enrollmentDataState) {
            {
                // Same as setFirstName, but for the last name and its error.
                enrollmentViewModel.setLastName(it)
                enrollmentViewModel.setLastNameErrorText()
            }
        }
    )
    // The arguments are positional: state, editable flag, back action, validation closure,
    // continue action and callback. The fourth must return true for the keyboard action to move
    // on.
    FirstLastNameComponent(
        enrollmentDataState,
        isEditable,
        { navController.navigateUp() },
        EnrollmentFirstLastNameAction(enrollmentViewModel, enrollmentDataState, context, 2) as () -> Boolean,
        { navigateToDetailsScreen() },
        firstLastNameCallback
    )

    // The dialog stays up only while this flag is true. Each button clears the flag first, which
    // closes the dialog.
    if (enrollmentDataState.showEnrollmentAlertDialog) {
        ShowCancelDialog(
            onContinueClick = remember(enrollmentViewModel, navController) {
                {
                    enrollmentViewModel.setShowEnrollmentAlertDialog(false)
                    // Leaves this screen only after the user confirms the cancel.
                    navController.popBackStack()
                }
            },
            onGoBackClick = remember(enrollmentViewModel) {
                {
                    enrollmentViewModel.setShowEnrollmentAlertDialog(false)
                }
            }
        )
    }
}

/**
 * Stateless apart from focus requesters, it draws everything from enrollmentDataState and reports
 * events through lambdas. If callback is null, edits, the top-bar back button and the non-editable
 * cancel do nothing.
 */
@Composable
fun FirstLastNameComponent(
    enrollmentDataState: EnrollmentDataState,
    isEditable: Boolean,
    navigateBackToRelease: () -> Unit,
    validateInputs: () -> Boolean,
    onContinueClick: () -> Unit,
    callback: FirstLastNameCallback?
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembered so the same requesters survive recomposition. Each one is handed only to its
    // field's error line.
    val firstNameFocusRequester = remember { FocusRequester() }
    val lastNameFocusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier.background(color = FLTheme.palette.background, shape = RectangleShape).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets the fields area fill the leftover height, which keeps the buttons at the
        // bottom.
        Column(
            // Tapping outside the fields hides the keyboard and clears focus
            modifier = Modifier.weight(1f).pointerInput(this) {
                detectTapGestures(onTap = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                })
            }.padding(horizontal = FLTheme.dimens.contentPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // For example, a logged-in user enrolling from a release gets 2 and everyone else gets
            // 3. The value goes to the progress indicator beside a fixed 0.
            val currentStep = if (isEditable) 2 else 3
            FirstLastNameHeader(callback, currentStep)
            // Error styling is on whenever the error text is non-null. The keyboard action hides
            // the keyboard, clears focus and calls onContinueClick only when validateInputs
            // returns true. Input is capped at 50 characters.
            RoundEdgeEditText(
                label = getComposeLocalizedString(R.string.first_name),
                onFocusChanged = { },
                onValueChange = { callback?.setFirstName(it) },
                modifier = Modifier.fillMaxWidth().padding(start = FLTheme.dimens.contentPadding, end = FLTheme.dimens.contentPadding).withCustomAccessibility(getComposeLocalizedString(R.string.first_name)).focusable(),
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                value = enrollmentDataState.firstLastNameState.firstName,
                isError = enrollmentDataState.firstLastNameState.firstNameErrorText != null,
                onImeAction = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    if (validateInputs()) onContinueClick()
                },
                contentDescription = getComposeLocalizedString(R.string.first_name_required),
                maxLength = 50
            )

            // Shows the first-name error text from the state. Typing in the field clears it
            // through the setter.
            TextFieldError(
                text = enrollmentDataState.firstLastNameState.firstNameErrorText,
                errorFieldFocusRequester = firstNameFocusRequester,
            )

            // Matches the first-name field, except for the extra top padding that separates it
            // from the first field's error line.
            RoundEdgeEditText(
                label = getComposeLocalizedString(R.string.placeholder_last_name),
                onFocusChanged = { },
                onValueChange = { callback?.setLastName(it) },
                modifier =
                    Modifier.fillMaxWidth().padding(start = FLTheme.dimens.contentPadding, top = FLTheme.dimens.contentPadding, end = FLTheme.dimens.contentPadding).withCustomAccessibility(getComposeLocalizedString(R.string.placeholder_last_name)).focusable(),
                shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
                value = enrollmentDataState.firstLastNameState.lastName,
                isError = enrollmentDataState.firstLastNameState.lastNameErrorText != null,
                onImeAction = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    if (validateInputs()) onContinueClick()
                },
                contentDescription = getComposeLocalizedString(R.string.last_name_required),
                maxLength = 50,
            )

            // Shows the last-name error text. The last-name setter clears it as the user types.
            TextFieldError(
                text = enrollmentDataState.firstLastNameState.lastNameErrorText,
                errorFieldFocusRequester = lastNameFocusRequester
            )
        }
        // Passes the validation, cancel and continue actions to the buttons as separate lambdas in
        // that order.
        ContinueAndCancelButtons(
            { validateInputs() },
            {
                // In the editable flow, Cancel goes straight back. Otherwise it raises the
                // confirmation dialog through the callback, which sets the view-model flag the
                // screen watches.
                if (isEditable) navigateBackToRelease() else callback?.onEnrollmentAlertDialog()
            },
            onContinueClick
        )
    }
}

/**
 * Draws a top bar whose back button calls the callback's onNavigateUp, then the step indicator and
 * the centred intro text.
 */
@Composable
fun FirstLastNameHeader(callback: FirstLastNameCallback?, currentStep: Int) {
    CentreAlignedTopBarComponent(
        getComposeLocalizedString(R.string.first_last_screen_header),
        arrayListOf(),
        subtitle = getComposeLocalizedString(R.string.go_back_one_page),
        showBack = true,
        onBackClick = { callback?.onNavigateUp() },
        textStyle = FLTheme.typography.topBarTitle
    )
    // Always passes 0 as the first argument, and the caller's currentStep, either 2 or 3, as the
    // second.
    EnrollmentProgressIndicator(0, currentStep)
    Text(
        text = getComposeLocalizedString(R.string.first_last_screen_content),
        modifier = Modifier.padding(horizontal = FLTheme.dimens.textPadding, vertical = FLTheme.dimens.textPadding).fillMaxWidth().wrapContentHeight(),
        color = FLTheme.palette.contentTextColor,
        textAlign = TextAlign.Center,
        style = FLTheme.typography.bodyText
    )
}

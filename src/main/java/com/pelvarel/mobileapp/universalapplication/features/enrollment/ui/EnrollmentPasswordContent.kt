/*
 * Renders the password step of enrollment and turns the screen state into side effects. The caller
 * owns the three error flags as MutableState, and the local delegates write straight back into
 * them. Typing clears the flags and sends a copied details object to the view model. Losing focus
 * or pressing Done arms the error display and asks the view model to validate. After the form, one
 * branch of the state chain runs, in priority order: loading spinner, success callback, account
 * dialog, password alert, then enrollment when the step is ready or skipped.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.input.pointer.pointerInput
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PasswordEditText
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.EnrollmentDataState
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel

@Composable
fun EnrollmentPasswordContent(
    onSuccess: () -> Unit,
    viewModel: EnrollmentViewModel,
    onSignIn: () -> Unit,
    onPasswordChanged: () -> Unit,
    navController: NavController,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    firstNameError: MutableState<Boolean>,
    lastNameError: MutableState<Boolean>,
    passwordError: MutableState<Boolean>,
    state: EnrollmentDataState,
) {
    // Remembered so that the same requester survives recomposition; it is attached to the password
    // field below.
    val keyboardStartFocus = remember { FocusRequester() }
    // isError writes through to the caller's firstNameError and marks that the user has left or
    // submitted the field. Only then is an invalid password shown as an error.
    var isError by firstNameError
    var isPasswordRequiredError by passwordError
    // isPasswordError writes into lastNameError, which is forwarded to PasswordRequirements as
    // lastNameItem.
    var isPasswordError by lastNameError
    Column(
        modifier = Modifier
            .background(FLTheme.palette.background, shape = RectangleShape)
            .fillMaxSize()
            .focusable(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height the buttons leave, which keeps the continue
        // buttons at the bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .pointerInput(Unit) {
                    // Tapping outside the field dismisses the keyboard
                    detectTapGestures {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                }
                .padding(horizontal = FLTheme.dimens.pageMargin),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The close action only calls setErrorText on the view model; back pops the navigation
            // stack.
            EnrollmentHeader(
                onBack = { navController.navigateUp() },
                onClose = { viewModel.setErrorText() },
                title = getComposeLocalizedString(R.string.create_password),
                subtitle = getComposeLocalizedString(R.string.enrollment_password_description),
                currentStep = 2,
                showBackButton = true,
            )
            val passwordEditText: String = getComposeLocalizedString(R.string.password_hint)
            val shape = RoundedCornerShape(FLTheme.dimens.cornerRadius)
            val passwordRequired: String = getComposeLocalizedString(R.string.password_required)
            // Example: the user types "a". onValueChange resets isError, so no error shows until
            // focus leaves or Done is pressed. Then isError is true, and if isPasswordValid is
            // false the field turns red.
            PasswordEditText(
                value = state.details.password,
                label = passwordEditText,
                isError = isError && !state.details.isPasswordValid,
                onValueChange = { password ->
                    isError = false
                    isPasswordRequiredError = false
                    viewModel.updateDetails(state.details.copy(password = password))
                },
                onFocusChanged = { isFocused ->
                    if (!isFocused) {
                        // Leaving the field arms the error display before validation, so an
                        // invalid password is flagged as soon as focus moves away.
                        isError = true
                        viewModel.validatePassword()
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(keyboardStartFocus),
                startIconRes = null,
                endIconRes = PelvaRelIcons.passwordHidden,
                hint = passwordRequired,
                shape = shape,
                onDone = {
                    keyboardController?.hide()
                    focusManager.clearFocus()
                    isError = true
                    if (state.details.isPasswordValid) {
                        // Validation runs here only when the password is already valid. An invalid
                        // one just arms isError, so the inline error below appears.
                        isPasswordRequiredError = false
                        viewModel.validatePassword()
                    }
                },
            )
            // isPasswordError is recomputed on each composition. It is true when the display is
            // armed and the password is invalid, and false when the display is not armed. When the
            // display is armed and the password is valid, no assignment happens, so it keeps its
            // previous value.
            if (isError) {
                if (!state.details.isPasswordValid) {
                    ErrorComponent(getComposeLocalizedString(R.string.password_error))
                    isPasswordError = true
                }
            } else {
                isPasswordError = false
            }
            PasswordRequirements(
                enrollmentDataState = state,
                lastNameItem = isPasswordError,
            )
        }
        // Continue hands off to setOnSuccess and cancel opens the retry dialog. Back clears the
        // required flag and resets the view model's password error, and Done only arms the error
        // display.
        EnrollmentContinueButtons(
            onContinue = {
                viewModel.setOnSuccess()
            },
            onCancel = {
                viewModel.setRetryDialog()
            },
            onBack = {
                isPasswordRequiredError = false
                viewModel.resetPasswordError()
            },
            onDone = {
                isError = true
            },
        )
    }
    // Only the first matching flag is acted on, so loading hides the dialogs and success takes
    // precedence over enrollment.
    if (state.isLoading) {
        ProgressIndicator()
    } else if (state.isSuccess) {
        // LaunchedEffect(Unit) calls onSuccess once while this branch stays composed. It fires
        // again only if the branch leaves and re-enters composition.
        LaunchedEffect(Unit) {
            onSuccess()
        }
    } else if (state.showAccountDialog) {
        EnrollmentDialog(onSignIn, onPasswordChanged) {
            viewModel.setRetryDialog()
        }
    } else if (state.showPasswordAlert) {
        EnrollmentPasswordAlert(viewModel, navController)
    } else if (state.isNextStepReady || state.isStepSkipped) {
        // enroll is started once per entry into this branch, whether the step is ready or was
        // skipped.
        LaunchedEffect(Unit) {
            viewModel.enroll()
        }
    }
}

/*
 * Builds the change-password screen in Jetpack Compose on top of ChangePasswordViewModel, whose
 * ChangePasswordState drives every field, error message, strength reading and condition checkmark.
 * Each keystroke goes to the view model with an empty error message, so editing a field clears its
 * error. Tapping the update button only sets a local flag. The next composition of
 * ChangePasswordScreen reads that flag, runs validation, writes any error messages back through
 * the same view-model setters, and calls changePassword only when every check passes. When the
 * update succeeds, a toast is shown and logoutCurrentUser is called. When isLoggedOut then turns
 * true, the screen navigates to the account destination.
 */
@file:JvmName("ChangePasswordScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.changepassword.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.pelvarel.mobileapp.core.common.exception.Failure
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.model.account.ChangePasswordRequest
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.designsystem.components.PasswordEditTextLite
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.TextFieldError
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.UIErrorHandler
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.navigateToAccount
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.changepassword.state.ChangePasswordState
import com.pelvarel.mobileapp.universalapplication.features.changepassword.viewmodel.ChangePasswordViewModel
import com.pelvarel.mobileapp.universalapplication.features.enrollment.state.state.PasswordStrength
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.InfoTileComponent

/**
 * Root composable of the screen. navController serves both the header's back action and the move
 * to the account screen after logout. When the caller passes no view models, hiltViewModel
 * supplies them, scoped to the current ViewModelStoreOwner, which is usually the navigation
 * back-stack entry.
 */
@Composable
fun ChangePasswordScreen(
    navController: NavController,
    mainViewModel: MainViewModel,
    changePasswordViewModel: ChangePasswordViewModel = hiltViewModel(),
    accountViewModel: AccountViewModel = hiltViewModel(),
) {

    var isCurrentPwdErrorVisible by remember {
        mutableStateOf(false)
    }
    var isConfirmPwdErrorVisible by remember {
        mutableStateOf(false)
    }
    var isNewPwdErrorVisible by remember {
        mutableStateOf(false)
    }
    var isStrengthError by remember {
        mutableStateOf(false)
    }
    // Local copy of the password strength, refreshed from state only while not loading, so the bar
    // and label keep their last reading while a request is in flight.
    var passwordStrengthUI by remember {
        mutableStateOf(PasswordStrength.NotAvailable)
    }
    // Set to true by SubmitButton and consumed by the validation block below, which sets it back
    // to false in the same pass, so each tap causes exactly one validation run.
    var buttonclicked by remember {
        mutableStateOf(false)
    }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Held as a raw MutableState rather than a delegated var, so it is read and written through
    // .value. It selects the strength row's top padding in PasswordStrengthIndicator.
    var isSubmitClickedUI = remember { mutableStateOf(false) }

    // Maps the strength to a bar fill fraction and colour. For example, Medium gives 0.6f in the
    // warning colour, which fills 60% of the bar, and NotAvailable gives 0.0f, an empty neutral
    // bar.
    val (progress, color) = when (passwordStrengthUI) {
        PasswordStrength.NotAvailable -> Pair(0.0f, FLTheme.colorSchemes.colors.neutral)
        PasswordStrength.Weak -> Pair(0.3f, FLTheme.colorSchemes.colors.error)
        PasswordStrength.Medium -> Pair(0.6f, FLTheme.colorSchemes.colors.warning)
        PasswordStrength.Strong -> Pair(1.0f, FLTheme.colorSchemes.colors.success)
    }

    // Collected with the lifecycle of the current owner, so emissions are only gathered while that
    // lifecycle is active, and each new state recomposes the screen.
    val state: ChangePasswordState by changePasswordViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)

    // Keyed on updateSuccess, so this effect runs on first composition and again each time the
    // flag changes value. The analytics call therefore fires on entry and on every flip, while the
    // toast and logout happen only when the flag is true.
    LaunchedEffect(state.updateSuccess) {
        accountViewModel.accountScreenCallAnalytics(
            "Account: Account Details: Profile: Edit Password",
            "account",
        )
        if (state.updateSuccess) {
            context.showToast(getLocalizedString(AppResources.string.password_update_message, context), 0)
            changePasswordViewModel.logoutCurrentUser()
        }
    }

    // Keyed on isLoggedOut, which the logout started in the effect above is expected to set.
    // navOptions with an empty builder sets no popUpTo or single-top option, so the account
    // destination is pushed onto the existing back stack.
    LaunchedEffect(key1 = state.isLoggedOut) {
        if (state.isLoggedOut) {
            val navOptions = navOptions { }
            navController.navigateToAccount(
                navOptions = navOptions,
            )
        }
    }

    // Passes the current failure along with code 10003. The onErrorCode callback is empty, so this
    // screen adds no handling of its own for that code.
    UIErrorHandler(
        failure = state.failure,
        codes = listOf(10003),
        onErrorCode = {
        },
    )

    // The progress indicator is emitted in addition to the form below, not instead of it. These
    // assignments happen during composition, so a changed passwordStrengthUI schedules one more
    // recomposition, and that pass writes the same value again, which stops the cycle.
    if (state.isLoading) {
        ProgressIndicator()
    } else {
        isConfirmPwdErrorVisible = true
        isStrengthError = true
        isNewPwdErrorVisible = true
        passwordStrengthUI = state.passwordStrength
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(FLTheme.colorSchemes.colors.background)
            .padding(horizontal = FLTheme.dimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChangePasswordHeader(navController)
        HandleApiFailure(state)
        // The weighted inner column takes all height left over by the header, which keeps
        // SubmitButton at the bottom. pointerInput is keyed on Unit, so the tap detector is
        // installed once and is not restarted on recomposition. A tap anywhere in the column
        // dismisses the keyboard and drops focus.
        Column(
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(top = FLTheme.dimens.contentPadding)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        },
                    )
                },
            verticalArrangement = Arrangement.spacedBy(
                FLTheme.dimens.contentPadding,
                alignment = Alignment.Top,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            CurrentPasswordField(changePasswordViewModel, state)
            NewPasswordField(changePasswordViewModel, state)
            // Validate the entered passwords after the update button was clicked
            if (buttonclicked) {
                // Validation runs inside composition and stops at the first failing case in the
                // when. An empty current password is reported before a weak new password, so with
                // both problems present only the current-password error is set here. Each error is
                // written by calling the view-model setter with the field's existing value and a
                // message, so the text stays the same and the field shows the message.
                var isValid = true
                when {
                    state.currentPassword.isEmpty() -> {
                        changePasswordViewModel.currentPassword(
                            state.currentPassword,
                            errorMsg = getComposeLocalizedString(AppResources.string.password_not_look_right),
                        )
                        isValid = false
                    }
                    !state.isStrongPassword -> {
                        changePasswordViewModel.newPassword(
                            state.newPassword,
                            errorMsg = getComposeLocalizedString(AppResources.string.new_password_not_meet_req),
                        )
                        isValid = false
                    }
                }
                // Kept outside the when so that an empty new password is still flagged when the
                // current password is also empty. It uses the same message as the weak-password
                // branch.
                if (state.newPassword.isEmpty()) {
                    changePasswordViewModel.newPassword(
                        state.newPassword,
                        errorMsg = getComposeLocalizedString(AppResources.string.new_password_not_meet_req),
                    )
                    isValid = false
                }
                // Exact string comparison. For example, a new value "Abc123!x" and a confirmation
                // "Abc123!" set the confirm error. Two empty strings compare equal and pass this
                // check, but the empty-new check above has already cleared isValid.
                if (state.newPassword != state.confirmPassword) {
                    changePasswordViewModel.confirmPassword(
                        state.confirmPassword,
                        errorMsg = getComposeLocalizedString(AppResources.string.new_confirm_password_not_match),
                    )
                    isValid = false
                }
                // The request is built from the values in the state at this composition. If any
                // check failed, nothing is sent, and the user must tap again after editing because
                // buttonclicked is reset below either way.
                if (isValid) {
                    changePasswordViewModel.changePassword(
                        ChangePasswordRequest(state.currentPassword, state.newPassword),
                    )
                    isSubmitClickedUI.value = false
                }
                // Clearing the flag here stops the recompositions caused by the error writes above
                // from running validation again or resending the request.
                buttonclicked = false
            } else {
                isSubmitClickedUI.value = false
            }
            // Placed after the validation block but in the same column, so the on-screen order is
            // current, new, confirm, strength, then conditions.
            ConfirmPasswordField(changePasswordViewModel, state)
            PasswordStrengthIndicator(
                passwordStrength = passwordStrengthUI,
                progress = progress,
                color = color,
                context = context,
                isSubmitClicked = isSubmitClickedUI.value,
            )
            PasswordConditions(state.hasSpecifiedRange, state.hasDigits, state.hasSpecialCharacter, state.hasValidCasing)
        }
        // Sits outside the weighted column, so it stays anchored below the form. The callback is
        // the only way buttonclicked becomes true.
        SubmitButton(
            focusManager = focusManager,
            updateContinueClickedState = { buttonclicked = it },
        )
    }
}

/**
 * Top bar with a back arrow that calls navigateUp, followed by an info tile with the screen's
 * explanatory message. The bar is given an empty actions list and no subtitle.
 */
@Composable
fun ChangePasswordHeader(
    navController: NavController,
) {
    Column {
        CentreAlignedTopBarComponent(
            title = getComposeLocalizedString(AppResources.string.password),
            actions = mutableListOf(),
            subtitle = null,
            showBack = true,
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = FLTheme.colorSchemes.colors.background,
                scrolledContainerColor = FLTheme.colorSchemes.colors.background,
                navigationIconContentColor = FLTheme.colorSchemes.colors.iconActive,
                titleContentColor = FLTheme.colorSchemes.colors.textPrimary,
            ),
            onBackClick = {
                navController.navigateUp()
            },
            actionIconMaxWidth = FLTheme.colorSchemes.colors.textPrimary,
        )
        InfoTileComponent(
            iconRes = PelvaRelIcons.info,
            message = getComposeLocalizedString(AppResources.string.change_password_info_message),
            textColor = FLTheme.colorSchemes.colors.infoBackground,
        )
    }
}

/**
 * The error state comes entirely from confirmPasswordErrorMsg: a non-empty message marks the field
 * as an error and shows TextFieldError under it. Typing sends the new text with an empty errorMsg,
 * which clears the message as soon as the user edits. A new FocusRequester is created on each
 * recomposition because it is not remembered.
 */
@Composable
fun ConfirmPasswordField(
    changePasswordViewModel: ChangePasswordViewModel,
    state: ChangePasswordState,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Column {
        val confirmPasswordError = state.confirmPasswordErrorMsg
        val isError = confirmPasswordError.isNotEmpty()
        PasswordEditTextLite(
            placeholder = getComposeLocalizedString(AppResources.string.confirm_password),
            value = state.confirmPassword,
            isError = isError,
            onFocusChange = { _ -> },
            onValueChange = {
                changePasswordViewModel.confirmPassword(
                    it,
                    errorMsg = "",
                )
            },
            modifier = Modifier.fillMaxWidth(),
            iconResId = PelvaRelIcons.passwordHidden,
            placeholderColor = FLTheme.colorSchemes.colors.inputText,
            textColor = FLTheme.colorSchemes.colors.inputText,
            focusedBorderColor = FLTheme.palette.fieldBorder,
            unfocusedBorderColor = FLTheme.palette.fieldBorder,
            shape = RoundedCornerShape(FLTheme.dimens.controlSize),
            onClick = { keyboardController?.hide() },
            containerColor = FLTheme.colorSchemes.colors.background,
            disabledContainerColor = FLTheme.colorSchemes.colors.background,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = FLTheme.colorSchemes.colors.cursor,
                focusedBorderColor = FLTheme.palette.fieldBorder,
                unfocusedBorderColor = FLTheme.palette.fieldBorder,
            ),
        )
        if (isError) {
            TextFieldError(
                text = confirmPasswordError,
                errorFieldFocusRequester = FocusRequester(),
            )
        }
    }
}

/**
 * Runs whenever state.failure changes. For an ApiRequestFailure, it stores the API error message,
 * falling back to an empty string when the message is null, and sets displayErrorDialog. Both
 * values are remembered, so they survive recomposition but not leaving the composition. Nothing in
 * this composable renders them.
 */
@Composable
fun HandleApiFailure(state: ChangePasswordState) {
    var displayErrorDialog by remember { mutableStateOf(false) }
    var apiErrorMessage by remember { mutableStateOf("") }
    LaunchedEffect(state.failure) {
        if (state.failure is Failure.ApiRequestFailure) {
            apiErrorMessage = (state.failure as Failure.ApiRequestFailure).apiError.message ?: ""
            displayErrorDialog = true
        }
    }
}

/**
 * Follows the same pattern as ConfirmPasswordField for the new password: newPasswordErrorMsg
 * controls the error state, and each edit passes an empty message positionally to clear it.
 */
@Composable
fun NewPasswordField(changePasswordViewModel: ChangePasswordViewModel, state: ChangePasswordState) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Column {
        val newPasswordError = state.newPasswordErrorMsg
        val isError = newPasswordError.isNotEmpty()
        PasswordEditTextLite(
            placeholder = getComposeLocalizedString(AppResources.string.new_password),
            value = state.newPassword,
            isError = isError,
            onFocusChange = { _ -> },
            onValueChange = {
                changePasswordViewModel.newPassword(it, "")
            },
            modifier = Modifier.fillMaxWidth(),
            iconResId = PelvaRelIcons.passwordHidden,
            placeholderColor = FLTheme.colorSchemes.colors.inputText,
            textColor = FLTheme.colorSchemes.colors.inputText,
            focusedBorderColor = FLTheme.palette.fieldBorder,
            unfocusedBorderColor = FLTheme.palette.fieldBorder,
            shape = RoundedCornerShape(FLTheme.dimens.controlSize),
            onClick = { keyboardController?.hide() },
            containerColor = FLTheme.colorSchemes.colors.background,
            disabledContainerColor = FLTheme.colorSchemes.colors.background,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = FLTheme.colorSchemes.colors.cursor,
                focusedBorderColor = FLTheme.palette.fieldBorder,
                unfocusedBorderColor = FLTheme.palette.fieldBorder,
            ),
        )
        if (isError) {
            TextFieldError(
                text = newPasswordError,
                errorFieldFocusRequester = FocusRequester(),
            )
        }
    }
}

/**
 * Follows the same pattern for the current password: currentPasswordErrorMsg controls the error
 * state, and each edit resets the message to empty.
 */
@Composable
fun CurrentPasswordField(changePasswordViewModel: ChangePasswordViewModel, state: ChangePasswordState) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Column {
        val currentPasswordError = state.currentPasswordErrorMsg
        val isError = currentPasswordError.isNotEmpty()
        PasswordEditTextLite(
            placeholder = getComposeLocalizedString(AppResources.string.current_password),
            value = state.currentPassword,
            isError = isError,
            onFocusChange = { _ -> },
            onValueChange = {
                changePasswordViewModel.currentPassword(it, "")
            },
            modifier = Modifier.fillMaxWidth(),
            iconResId = PelvaRelIcons.passwordHidden,
            placeholderColor = FLTheme.colorSchemes.colors.inputText,
            textColor = FLTheme.colorSchemes.colors.inputText,
            focusedBorderColor = FLTheme.palette.fieldBorder,
            unfocusedBorderColor = FLTheme.palette.fieldBorder,
            shape = RoundedCornerShape(FLTheme.dimens.controlSize),
            onClick = { keyboardController?.hide() },
            containerColor = FLTheme.colorSchemes.colors.background,
            disabledContainerColor = FLTheme.colorSchemes.colors.background,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = FLTheme.colorSchemes.colors.cursor,
                focusedBorderColor = FLTheme.palette.fieldBorder,
                unfocusedBorderColor = FLTheme.palette.fieldBorder,
            ),
        )
        if (isError) {
            TextFieldError(
                text = currentPasswordError,
                errorFieldFocusRequester = FocusRequester(),
            )
        }
    }
}

/**
 * Shows a header and then four rows in a fixed order: length, casing, digits, special character.
 * The parameter order differs, because hasCasing is passed last but shown second.
 */
@Composable
fun PasswordConditions(
    hasSpecifiedRange: Boolean,
    hasDigits: Boolean,
    hasSpecialCharacter: Boolean,
    hasCasing: Boolean,
) {
    Column(
        modifier = Modifier.padding(
            start = FLTheme.dimens.sectionPadding,
            top = FLTheme.dimens.itemPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        Row {
            Text(
                text = getComposeLocalizedString(AppResources.string.password_conditions_header),
                color = FLTheme.colorSchemes.colors.textPrimary,
                style = FLTheme.typography.sectionHeader,
            )
        }
        PasswordCondition(
            condition = getComposeLocalizedString(AppResources.string.password_length_condition),
            isValid = hasSpecifiedRange,
        )
        PasswordCondition(
            condition = getComposeLocalizedString(AppResources.string.password_case_condition),
            isValid = hasCasing,
        )
        PasswordCondition(
            condition = getComposeLocalizedString(AppResources.string.password_digits_condition),
            isValid = hasDigits,
        )
        PasswordCondition(
            condition = getComposeLocalizedString(AppResources.string.password_special_character_condition),
            isValid = hasSpecialCharacter,
        )
    }
}

/**
 * The icon, its tint and the spoken status all follow isValid. mergeDescendants on the row makes
 * the icon and text form one accessibility node. The icon's description is empty, so the text
 * node's description, for example the condition text followed by the checked text, is what gets
 * announced.
 */
@Composable
fun PasswordCondition(
    condition: String,
    isValid: Boolean,
) {
    val conditionValueText = if (isValid) {
        getComposeLocalizedString(AppResources.string.password_condition_checked)
    } else {
        getComposeLocalizedString(AppResources.string.password_condition_unchecked)
    }
    Row(
        modifier = Modifier.mergeDescendants(),
    ) {
        Icon(
            painter = painterResource(if (isValid) PelvaRelIcons.checked else PelvaRelIcons.unchecked),
            contentDescription = "",
            modifier = Modifier.semantics {
            },
            tint = if (isValid) FLTheme.colorSchemes.colors.iconActive else FLTheme.colorSchemes.colors.iconInactive,
        )

        Spacer(modifier = Modifier.width(FLTheme.dimens.iconSpacing))

        Text(
            text = condition,
            modifier = Modifier.semantics {
                contentDescription = "$condition $conditionValueText"
            },
            color = FLTheme.colorSchemes.colors.textPrimary,
            style = FLTheme.typography.body,
        )
    }
}

/**
 * Draws a label with the bolded strength name beside a linear bar. When the strength is
 * NotAvailable, only the label and a trailing space are shown.
 */
@Composable
fun PasswordStrengthIndicator(
    passwordStrength: PasswordStrength,
    progress: Float,
    color: Color,
    context: Context,
    isSubmitClicked: Boolean,
) {
    Row(
        modifier = Modifier.padding(
            start = FLTheme.dimens.iconSpacing,
            top = if (isSubmitClicked) FLTheme.dimens.contentPadding else FLTheme.dimens.sectionPadding,
        ),
    ) {
        // The bold span is added before the name is appended, so start is the current length and
        // end covers the text appended next. For example, if the label plus its space is 9
        // characters long, the span for "Weak" runs from 9 to 13.
        val strengthText = buildAnnotatedString {
            append(getComposeLocalizedString(AppResources.string.password_strength) + " ")
            if (passwordStrength != PasswordStrength.NotAvailable) {
                val strengthName = passwordStrength.name
                addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = length,
                    end = length + strengthName.length,
                )
                append(strengthName)
            }
        }
        Text(
            text = strengthText,
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .padding(top = FLTheme.dimens.textTopPadding)
                .semantics(mergeDescendants = false) {
                    // The spoken description is built with the Context-based lookup and always
                    // appends the enum name. For NotAvailable, the screen reader therefore hears
                    // that name even though the visible text omits it.
                    contentDescription = getLocalizedString(AppResources.string.password_strength, context) +
                        " " + passwordStrength.name
                },
            color = FLTheme.colorSchemes.colors.textPrimary,
            style = FLTheme.typography.body,
        )

        // The lambda form of progress reads the fraction when the bar draws. The bar's height
        // equals contentPadding, and the clip rounds its ends with the same radius.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier
                .height(FLTheme.dimens.contentPadding)
                .padding(start = FLTheme.dimens.itemPadding, top = FLTheme.dimens.itemSpacing)
                .clip(RoundedCornerShape(FLTheme.dimens.contentPadding))
                .semantics {
                    contentDescription = "ProgressBar"
                },
            color = color,
            trackColor = FLTheme.palette.progressTrack,
        )
    }
}

/**
 * A tap clears focus, hides the keyboard and then reports true through the callback. Validation
 * and the network request happen in the parent's next composition, not here. The test tag lets UI
 * tests find the button.
 */
@Composable
fun SubmitButton(
    focusManager: FocusManager,
    updateContinueClickedState: (Boolean) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Column {
        PrimaryButton(
            text = getComposeLocalizedString(AppResources.string.update),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("button_change_password_tag")
                .padding(
                    start = FLTheme.dimens.buttonPadding,
                    top = FLTheme.dimens.buttonPadding,
                    end = FLTheme.dimens.buttonPadding,
                    bottom = FLTheme.dimens.buttonBottomPadding,
                )
                .height(FLTheme.dimens.controlSize)
                .align(Alignment.CenterHorizontally),
            onClick = {
                focusManager.clearFocus()
                keyboardController?.hide()
                updateContinueClickedState(true)
            },
            shape = RoundedCornerShape(FLTheme.dimens.sectionPadding),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.colorSchemes.colors.buttonBackground,
                contentColor = FLTheme.colorSchemes.colors.buttonContent,
            ),
        )
    }
}

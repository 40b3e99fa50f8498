/*
 * Builds the Compose screen for changing the account email: the current address, new and confirm
 * email fields, a password field and an update button. Every field edit and the button click go to
 * EditEmailIdViewModel.validate with the latest EditEmailIdState, and the screen redraws from the
 * state that view model publishes back. Success and API-error flags in that state open dialogs,
 * and local flags let a dialog close without changing the view model. AccountViewModel is used
 * only to report the screen view to analytics.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.stringResource
import com.pelvarel.mobileapp.core.designsystem.R as SR
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PasswordEditTextLite
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.components.TextFieldError
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.SectionDivider
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel

/**
 * Lays out, top to bottom, the top bar, the success dialog, the current email, a scrolling block
 * of the three fields, a divider and the update button, with the API error dialog last. The email
 * argument is only displayed; all edited values come from the collected state. Both view models
 * default to Hilt-provided instances.
 */
@Composable
fun EditEmailScreen(
    navController: NavController,
    email: String,
    accountViewModel: EditEmailIdViewModel = hiltViewModel(),
    parentAccountViewModel: AccountViewModel = hiltViewModel()
) {
    // Each read of value below ties this screen to the state, so a newly published state
    // recomposes it and the field composables that receive it.
    val emailStateHolder = accountViewModel.collectAppStateWithLifecycle(LocalLifecycleOwner.current.lifecycle)
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts true and is kept apart from the view model flag. The error dialog shows only while
    // both are true, so closing it hides the dialog here while the view model still reports the
    // error.
    val isApiError = remember { mutableStateOf(true) }
    // Makes the error dialog visible again whenever a new API error is reported.
    LaunchedEffect(emailStateHolder.value.isApiError, emailStateHolder.value.failure) {
        // A false view model flag resets nothing here; the dialog stays hidden anyway because its
        // block below also needs the view model flag.
        if (emailStateHolder.value.isApiError) {
            isApiError.value = true
        }
    }
    val showSuccessDialog = remember {
        mutableStateOf(false)
    }
    // Shows the success dialog once the update succeeded and reports the screen view
    LaunchedEffect(emailStateHolder.value.updateSuccess) {
        // Only a value of exactly true opens the dialog. Any other value leaves the flag as it
        // was, so closing with OK holds until updateSuccess changes again.
        if (emailStateHolder.value.updateSuccess == true) {
            showSuccessDialog.value = true
        }
        // Runs on the first composition and again each time updateSuccess changes, whatever the
        // new value, so one visit can report the screen view more than once.
        parentAccountViewModel.accountScreenCallAnalytics(
            "Account: Account Details: Profile: Edit Email",
            "account"
        )
    }
    // A tap on the background hides the soft keyboard. Keyed on Unit, the tap detector is set up
    // once and kept across recompositions.
    Column(
        modifier = Modifier
            .background(FLTheme.colors.baseAlternate)
            .fillMaxSize()
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        keyboardController?.hide()
                    }
                )
            }
    ) {

        // Back only navigates up. Unlike dismissing the success dialog, it does not call
        // resetState.
        CentreAlignedTopBarComponent(
            title = stringResource(id = R.string.edit_email_title),
            actions = arrayListOf(),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = FLTheme.colors.baseAlternate,
                navigationIconContentColor = FLTheme.colors.iconBasePrimary,
                scrolledContainerColor = FLTheme.colors.baseAlternate,
                titleContentColor = FLTheme.colors.primary
            ),
            subtitle = stringResource(
                id = R.string.ic_content_description_back_icon
            ),
            showBack = true,
            onBackClick = {
                navController.navigateUp()
            }
        )
        // Tapping outside cannot close this dialog. OK only hides it, while dismiss
        // resets the view model state and leaves the screen. A null new email shows as an empty
        // string in the message.
        FLAlertDialog(
            showSuccessDialog.value,
            description = stringResource(
                R.string.email_update_message,
                emailStateHolder.value.newEmail ?: ""
            ),
            widthFraction = 0.99f,
            primaryButtonText = stringResource(id = R.string.ok_got_it),
            onDismiss = {
                accountViewModel.resetState()
                navController.navigateUp()
            },
            onPrimaryClick = { showSuccessDialog.value = false },
            dismissOnClickOutside = false,
        )
        // Shows the email passed in by the caller, not a value from the view model state, so it
        // stays the same after a successful update while this screen is open.
        CurrentEmailInfo(email)
        // weight(1f) gives this block all the height the other children leave, which keeps the
        // divider and button at the bottom. With reverseScrolling the offset is counted from the
        // bottom, so an overflowing block starts scrolled to its end.
        Column(
            modifier = Modifier
                .padding(horizontal = FLTheme.dimens.horizontalPadding)
                .verticalScroll(rememberScrollState(), enabled = true, reverseScrolling = true)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.horizontalPadding, Alignment.Top)
        ) {
            // All three fields get the same state snapshot. Each edit sends that snapshot plus the
            // one changed value to validate.
            NewEmailField(emailStateHolder.value, accountViewModel)
            ConfirmEmailField(emailStateHolder.value, accountViewModel)
            ConfirmPasswordField(emailStateHolder.value, accountViewModel)
        }
        SectionDivider()
        UpdateEmailButton(emailStateHolder.value, accountViewModel)

        // check api error state and show error dialog
        if (emailStateHolder.value.isApiError) {
            // The server message is used when it has non-blank text. A missing failure, or a
            // message such as "  ", falls back to the generic technical-difficulties string. Both
            // close and dismiss clear only the local flag.
            FLAlertDialog(
                isVisible = isApiError.value,
                title = stringResource(id = SR.string.something_went_wrong),
                description = if (!emailStateHolder.value.failure?.message.isNullOrBlank()) emailStateHolder.value.failure?.message else stringResource(
                    id = SR.string.label_technical_difficulties
                ),
                primaryButtonText = stringResource(id = R.string.server_error_alert_close_cta),
                onDismiss = { isApiError.value = false },
                onPrimaryClick = {
                    isApiError.value = false
                }
            )
        }
    }
}

/**
 * The field is controlled. It shows state.newEmail, or an empty string for null, so typed text
 * appears only after validate publishes a state holding it. Each keystroke passes the state as
 * composed, the new text, FIELD_NEW_EMAIL and the context.
 */
@Composable
fun NewEmailField(
    state: EditEmailIdState,
    editEmailIdViewModel: EditEmailIdViewModel
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    RoundEdgeEditTextLite(modifier = Modifier.fillMaxWidth(),
        placeholder = stringResource(id = R.string.new_email),
        contentDescription = stringResource(id = R.string.new_email_required),
        shape = RoundedCornerShape(FLTheme.dimens.smallCornerRadius),
        value = state.newEmail ?: "",
        isError = state.newEmailErrorMsg.isNotEmpty(),
        focusedBorderColor = FLTheme.colors.accentA,
        unfocusedBorderColor = FLTheme.colors.textFieldBackground,
        focusedBackgroundColor = FLTheme.colors.textFieldBackground,
        unfocusedBackgroundColor = FLTheme.colors.textFieldBackground,
        labelColor = FLTheme.colors.textFieldBackground,
        textColor = FLTheme.colors.androidHintText,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colors.lowContrastTwo,
            focusedBorderColor = Color.White,
            unfocusedBorderColor = Color.White
        ),
        onValueChange = { value ->
            editEmailIdViewModel.validate(state, value, EditEmailIdViewModel.FIELD_NEW_EMAIL, context)
        },
        onFocusChange = {},
        onDone = { keyboardController?.hide() },
        keyboardController = keyboardController
    )
    // TextUtils.isEmpty treats null and zero length alike, so the error row appears for any
    // message with at least one character, whitespace included.
    if (!TextUtils.isEmpty(state.newEmailErrorMsg)) {
        TextFieldError(
            text = state.newEmailErrorMsg,
            errorFieldFocusRequester = FocusRequester(),
            textColor = FLTheme.colors.accentA
        )
    }
}

/**
 * Mirrors NewEmailField for the confirmation value. It reads confirmEmail and confirmEmailErrorMsg
 * and sends FIELD_CONFIRM_NEW_EMAIL to validate.
 */
@Composable
fun ConfirmEmailField(
    state: EditEmailIdState,
    accountViewModel: EditEmailIdViewModel
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    RoundEdgeEditTextLite(modifier = Modifier.fillMaxWidth(),
        placeholder = stringResource(id = R.string.confirm_new_email),
        contentDescription = stringResource(id = R.string.confirm_new_email_required),
        shape = RoundedCornerShape(FLTheme.dimens.smallCornerRadius),
        value = state.confirmEmail ?: "",
        isError = state.confirmEmailErrorMsg.isNotBlank(),
        focusedBorderColor = FLTheme.colors.accentA,
        unfocusedBorderColor = FLTheme.colors.textFieldBackground,
        focusedBackgroundColor = FLTheme.colors.textFieldBackground,
        unfocusedBackgroundColor = FLTheme.colors.textFieldBackground,
        labelColor = FLTheme.colors.textFieldBackground,
        textColor = FLTheme.colors.androidHintText,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colors.lowContrastTwo,
            focusedBorderColor = Color.White,
            unfocusedBorderColor = Color.White
        ),
        onValueChange = { value ->
            accountViewModel.validate(state, value, EditEmailIdViewModel.FIELD_CONFIRM_NEW_EMAIL, context)
        },
        onFocusChange = {},
        onDone = { keyboardController?.hide() },
        keyboardController = keyboardController
    )
    if (!TextUtils.isEmpty(state.confirmEmailErrorMsg)) {
        TextFieldError(
            text = state.confirmEmailErrorMsg,
            errorFieldFocusRequester = FocusRequester(),
            textColor = FLTheme.colors.accentA
        )
    }
}

/**
 * Same controlled pattern for the password, using confirmPassword, confirmPasswordErrorMsg and
 * FIELD_CONFIRM_PASSWORD.
 */
@Composable
fun ConfirmPasswordField(
    state: EditEmailIdState,
    accountViewModel: EditEmailIdViewModel
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // The shown value is state.confirmPassword, or an empty string when null. The component's
    // onClick only hides the keyboard, and focus changes are ignored.
    PasswordEditTextLite(modifier = Modifier.fillMaxWidth(),
        iconResId = PelvaRelIcons.passwordHidden,
        placeholder = stringResource(id = R.string.confirm_password),
        shape = RoundedCornerShape(FLTheme.dimens.smallCornerRadius),
        value = state.confirmPassword ?: "",
        isError = state.confirmPasswordErrorMsg.isNotEmpty(),
        focusedBorderColor = FLTheme.colors.accentA,
        unfocusedBorderColor = FLTheme.colors.textFieldBackground,
        containerColor = FLTheme.colors.textFieldBackground,
        disabledContainerColor = FLTheme.colors.textFieldBackground,
        onFocusChange = {},
        onValueChange = { value ->
            accountViewModel.validate(state, value, EditEmailIdViewModel.FIELD_CONFIRM_PASSWORD, context)
        },
        onClick = { keyboardController?.hide() },
        placeholderColor = FLTheme.colors.androidHintText,
        textColor = FLTheme.colors.lowContrastTwo,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colors.lowContrastTwo,
            focusedBorderColor = Color.White,
            unfocusedBorderColor = Color.White
        )
    )
    // Shown for any non-empty confirmPasswordErrorMsg, in the same accent colour used for the
    // focused border.
    if (!TextUtils.isEmpty(state.confirmPasswordErrorMsg)) {
        TextFieldError(
            text = state.confirmPasswordErrorMsg,
            errorFieldFocusRequester = FocusRequester(),
            textColor = FLTheme.colors.accentA
        )
    }
}

/**
 * Stacks an info tile without a chevron, then a centred title, then the customer email in bold.
 * Each text is also set as its own accessibility description.
 */
@Composable
fun CurrentEmailInfo(
    customerEmail: String,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.largeCornerRadius, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.padding(FLTheme.dimens.horizontalPadding)
        ) {
            val textDescription = stringResource(id = R.string.edit_email_info_message)
            InfoTileComponent(
                iconRes = PelvaRelIcons.Info,
                description = textDescription,
                showChevron = false
            )
        }
        // The title box fills the width so TopCenter alignment centres the title over the email
        // below.
        Box(Modifier.fillMaxWidth(), Alignment.TopCenter) {
            val currentEmailTitle = stringResource(id = R.string.current_email_title)
            Text(
                text = currentEmailTitle,
                style = FLTheme.textStyle.bodyTwo,
                textAlign = TextAlign.Center,
                color = FLTheme.colors.primary,
                modifier = Modifier
                    .padding(start = FLTheme.dimens.horizontalPadding, top = FLTheme.dimens.horizontalPadding)
                    .semantics {
                        // The localized title text is exposed to accessibility services.
                        contentDescription = currentEmailTitle
                    },
            )
        }
        Text(
            text = customerEmail,
            style = FLTheme.textStyle.bodyFive,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.ExtraBold,
            color = FLTheme.colors.lowContrastTwo,
            modifier = Modifier
                .padding(start = FLTheme.dimens.bagPadding, bottom = FLTheme.dimens.bagPadding)
                .semantics {
                    // The shown email address is exposed to accessibility services.
                    contentDescription = customerEmail

                },
        )
    }
}

/**
 * Unlike the field callbacks, which each name one field, the click sends validate the current
 * state with null for both the value and the field id.
 */
@Composable
fun UpdateEmailButton(
    state: EditEmailIdState,
    accountViewModel: EditEmailIdViewModel
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier = Modifier
    ) {
        PrimaryButton(
            text = stringResource(id = R.string.update_button_cta),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = FLTheme.dimens.bagPadding,
                    top = FLTheme.dimens.bagPadding,
                    end = FLTheme.dimens.bagPadding,
                    bottom = FLTheme.dimens.definiteLargeDp
                )
                .height(FLTheme.dimens.smallCornerRadius)
                .align(Alignment.CenterHorizontally),
            colors = ButtonDefaults.buttonColors(
                containerColor = FLTheme.colors.utilityError,
                contentColor = FLTheme.colors.utilitySuccess
            ),
            shape = RoundedCornerShape(FLTheme.dimens.mediumCornerRadius),
            onClick = {
                keyboardController?.hide()
                accountViewModel.validate(state, null, null, context)
            }
        )
    }
}

// Fixed accessibility descriptions of the current-email title and address.
private const val ACCOUNT_EDIT_EMAIL_CURRENT_EMAIL_TITLE = "account_edit_email_current_email_title"
private const val ACCOUNT_EDIT_EMAIL_USER_EMAIL_ADDRESS = "account_edit_email_user_email_address"

@file:JvmName("ProfileScreenKt")

package com.pelvarel.mobileapp.universalapplication.features.profile.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.model.account.UpdateAccountRequest
import com.pelvarel.mobileapp.core.designsystem.components.FLAlertDialog
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.ProgressIndicator
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.SectionDivider
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.topbar.CentreAlignedTopBarComponent
import com.pelvarel.mobileapp.universalapplication.features.account.viewmodel.AccountViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.navigation.EditEmailArgs
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.ProfileViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.ChangePasswordRoute

/**
 * Profile details: name and ZIP code form (sent through [ProfileViewModel.updateProfileInfo]), the
 * mobile number, and the login information rows leading to the edit-email and change-password
 * screens. The email row opens its screen only where the edit-email flag is on.
 */
@Composable
fun ProfileScreen(
    navController: NavController,
    profileViewModel: ProfileViewModel = hiltViewModel(),
    accountViewModel: AccountViewModel = hiltViewModel(),
) {
    val state = profileViewModel.collectAppStateWithLifecycle().value
    LaunchedEffect(Unit) {
        profileViewModel.fetchAccountInfo()
        accountViewModel.accountScreenCallAnalytics("Account: Account Details: Profile", "account")
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .background(FLTheme.colors.baseAlternate)
                .fillMaxSize()
        ) {
            CentreAlignedTopBarComponent(
                title = getComposeLocalizedString(R.string.profile),
                actions = emptyList(),
                subtitle = null,
                showBack = true,
                onBackClick = { navController.navigateUp() },
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                ProfileContent(state, profileViewModel)
                LoginInfoScreen(
                    emailId = state.email,
                    onEmailIdTapped = if (state.featureFlagEditEmail) {
                        { email -> navController.navigate(EditEmailArgs(email.orEmpty())) }
                    } else {
                        null
                    },
                    onPasswordFieldClick = { navController.navigate(ChangePasswordRoute) },
                )
            }
        }
        if (state.isLoading) {
            ProgressIndicator()
        }
        FLAlertDialog(
            isVisible = state.updateSuccess,
            description = getComposeLocalizedString(R.string.info_update_message),
            primaryButtonText = getComposeLocalizedString(R.string.ok_got_it),
            onPrimaryClick = { profileViewModel.fetchAccountInfo() },
            onDismiss = { profileViewModel.fetchAccountInfo() },
        )
        FLAlertDialog(
            isVisible = state.isApiError,
            title = getComposeLocalizedString(R.string.something_went_wrong),
            description = state.apiErrorMsg?.takeIf { it.isNotBlank() }
                ?: getComposeLocalizedString(R.string.label_technical_difficulties),
            primaryButtonText = getComposeLocalizedString(R.string.server_error_alert_close_cta),
            onPrimaryClick = { profileViewModel.resetApiError() },
            onDismiss = { profileViewModel.resetApiError() },
        )
    }
}

/** Header, then the editable details section. */
@Composable
fun ProfileContent(state: ProfileState, viewModel: ProfileViewModel) {
    Column(
        modifier = Modifier.padding(horizontal = FLTheme.dimens.paddingLarge),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.paddingMedium),
    ) {
        ProfileHeader(state, viewModel, getComposeLocalizedString(R.string.profile_details))
        ProfileSection(state, viewModel, getComposeLocalizedString(R.string.update))
    }
}

/** Section title, focused when the screen opens so screen readers start here. */
@Composable
fun ProfileHeader(state: ProfileState, viewModel: ProfileViewModel, text: String) {
    val focusRequester = remember { FocusRequester() }
    FocusableHeader(text, focusRequester)
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun FocusableHeader(text: String, focusRequester: FocusRequester) {
    Text(
        text = text,
        modifier = Modifier
            .padding(top = FLTheme.dimens.paddingLarge)
            .focusRequester(focusRequester)
            .focusable()
            .semantics { heading() },
        style = FLTheme.typography.headline,
        color = FLTheme.colorSchemes.main.primaryText,
    )
}

/** The form fields and the update button labelled [text]; the button needs every field valid. */
@Composable
fun ProfileSection(state: ProfileState, viewModel: ProfileViewModel, text: String) {
    Column(verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.paddingMedium)) {
        ProfileDetails(state, viewModel)
        SectionDivider()
        val isValid = state.firstNameErrorMsg.isEmpty() && state.lastNameErrorMsg.isEmpty() &&
            state.zipCodeErrorMsg.isEmpty() && state.mobileNumberErrorMsg.isNullOrEmpty()
        PrimaryButton(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            enabled = isValid && !state.isLoading,
            onClick = {
                viewModel.updateProfileInfo(
                    UpdateAccountRequest(
                        firstName = state.firstName,
                        lastName = state.lastName,
                        postalCode = state.zipCode,
                    )
                )
            },
        )
    }
}

/** First name, last name, ZIP code and mobile number; each edit goes to the view model's validator. */
@Composable
fun ProfileDetails(state: ProfileState, viewModel: ProfileViewModel) {
    val context = LocalContext.current
    ProfileField(
        title = getComposeLocalizedString(R.string.first_name),
        value = state.firstName,
        errorMessage = state.firstNameErrorMsg,
        onValueChange = NameValidator(context, viewModel, 0),
    )
    ProfileField(
        title = getComposeLocalizedString(R.string.last_name),
        value = state.lastName,
        errorMessage = state.lastNameErrorMsg,
        onValueChange = NameValidator(context, viewModel, 1),
    )
    ProfileField(
        title = getComposeLocalizedString(R.string.placeholder_zipcode),
        value = state.zipCode,
        errorMessage = state.zipCodeErrorMsg,
        keyboardType = KeyboardType.Number,
        onValueChange = { zipCode ->
            val error = if (zipCode.isBlank()) getLocalizedString(R.string.zip_code_error_text, context) else ""
            viewModel.onZipCodeChanged(zipCode, error)
        },
    )
    phoneField(state, getComposeLocalizedString(R.string.mobile_placeholder)) { number, error ->
        error.value = if (number.value.isBlank()) getLocalizedString(R.string.phone_number_error_text, context) else null
        viewModel.onValidateMobileNumber(number.value, error.value)
    }
}

/**
 * Mobile number field. Editable only where the edit-mobile-number flag is on; each edit hands the
 * field's text and error holders to [onUpdateContent].
 */
@Composable
fun phoneField(
    state: ProfileState,
    title: String,
    onUpdateContent: (MutableState<String>, MutableState<String?>) -> Unit,
) {
    val number = remember(state.mobileNumber) { mutableStateOf(state.mobileNumber.orEmpty()) }
    val error = remember(state.mobileNumberErrorMsg) { mutableStateOf(state.mobileNumberErrorMsg) }
    ProfileField(
        title = title,
        value = number.value,
        errorMessage = error.value,
        keyboardType = KeyboardType.Phone,
        readOnly = !state.featureFlagEditMobileNumber,
        onValueChange = {
            number.value = it
            onUpdateContent(number, error)
        },
    )
}

@Composable
private fun ProfileField(
    title: String,
    value: String?,
    errorMessage: String?,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    readOnly: Boolean = false,
) {
    RoundEdgeEditTextLite(
        placeholder = title,
        value = value.orEmpty(),
        isError = !errorMessage.isNullOrEmpty(),
        onFocusChange = {},
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        focusedBorderColor = FLTheme.colors.accentA,
        unfocusedBorderColor = FLTheme.colors.textFieldBackground,
        focusedBackgroundColor = FLTheme.colors.textFieldBackground,
        unfocusedBackgroundColor = FLTheme.colors.textFieldBackground,
        labelColor = FLTheme.colors.lowContrastTwo,
        colors = OutlinedTextFieldDefaults.colors(cursorColor = FLTheme.colors.lowContrastTwo),
        textColor = FLTheme.colors.androidHintText,
        readOnly = readOnly,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        errorMessage = errorMessage?.takeIf { it.isNotEmpty() },
        contentDescription = title,
    )
}

/*
 * Renders the first-name and last-name inputs of the pickup-person form as two stacked text fields
 * that share one keyboard controller. Each field shows the pickup person's entered name if there
 * is one, otherwise the profile's name, otherwise empty text. Each edit goes to the matching
 * callback setter, and the field shows new text only after the caller passes back a state that
 * holds it. Whether a field is marked as in error comes from the add-person details state, while
 * the message text is picked here from the current value.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui

import android.text.TextUtils
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.storepickup.callback.AddPersonInfoCallback
import com.pelvarel.mobileapp.core.designsystem.components.roundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState

/**
 * Runs inside a ColumnScope, so the two fields stack vertically in the caller's column, first name
 * above last name.
 */
@Composable
@Suppress("LongMethod")
fun ColumnScope.PickupPersonFirstLastView(
    addPersonInfoCallback: AddPersonInfoCallback,
    pickupPersonContactState: PickupPersonContactState,
    profileState: ProfileState
) {
    // Read once and shared by both fields. It can be null when no soft keyboard controller is
    // available, so the IME handlers below use a safe call.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // The value is built entirely from the parameters, so the field is controlled. Typing calls
    // setFirstName, and the text only changes once the caller recomposes with updated state. For
    // example, with no pickup-person info and a profile first name of "Ana", the field shows
    // "Ana".
    roundEdgeEditTextLite(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(bottom = FLTheme.dimens.xlMedium),
        label = getComposeLocalizedString(R.string.placeholder_first_name),
        shape = RoundedCornerShape(FLTheme.dimens.sixteenDp),
        value = pickupPersonContactState.pickUpPersonInfo?.firstName
            ?: profileState.firstName.orEmpty(),
        isError = pickupPersonContactState.addPersonDetailsState.firstNameErrorText != null,
        borderColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        accentColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        textColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        errorColor = FLTheme.colorSchemes.scheme.error,
        errorLabelColor = FLTheme.colorSchemes.scheme.neutralHighContrast,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colorSchemes.scheme.neutralHighContrast,
            focusedBorderColor = FLTheme.palette.transparent,
            unfocusedBorderColor = FLTheme.palette.transparent
        ),
        errorText = when {
            (
                pickupPersonContactState.pickUpPersonInfo?.firstName
                    ?: profileState.firstName.orEmpty()
            ).isBlank() -> getComposeLocalizedString(R.string.first_name_error_text)
            // This is reached only for non-blank text, which keeps empty input on the blank
            // message above. For example, "42" gets the number-only message, and "Jo#" falls
            // through to the special-characters message. Any other non-blank value also gets that
            // message, but the error flag decides whether the field counts as in error.
            TextUtils.isDigitsOnly(
                pickupPersonContactState.pickUpPersonInfo?.firstName
                    ?: profileState.firstName.orEmpty()
            ) -> getComposeLocalizedString(R.string.firstname_number_only_error)
            else -> getComposeLocalizedString(R.string.special_characters_only_error)
        },
        placeholder = getComposeLocalizedString(
            R.string.field_required,
            getComposeLocalizedString(R.string.placeholder_first_name)
        ),
        contentPaddingHorizontal = FLTheme.dimens.xMedium,
        contentPaddingVertical = FLTheme.dimens.xxSmall,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        backgroundColor = FLTheme.colorSchemes.scheme.backgroundPrimaryColor,
        onFocusChanged = { },
        onEditValueChange = { addPersonInfoCallback.setFirstName(it) },
        keyboardController = softwareKeyboardController,
        maxLines = 5,
        onImeAction = { softwareKeyboardController?.hide() },
    )
    // Works the same way as the first-name field, using the last-name value, setLastName, and the
    // lastNameErrorText flag.
    roundEdgeEditTextLite(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(bottom = FLTheme.dimens.xlMedium),
        label = getComposeLocalizedString(R.string.placeholder_last_name),
        shape = RoundedCornerShape(FLTheme.dimens.sixteenDp),
        value = pickupPersonContactState.pickUpPersonInfo?.lastName
            ?: profileState.lastName.orEmpty(),
        isError = pickupPersonContactState.addPersonDetailsState.lastNameErrorText != null,
        borderColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        accentColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        textColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        errorColor = FLTheme.colorSchemes.scheme.error,
        errorLabelColor = FLTheme.colorSchemes.scheme.neutralHighContrast,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colorSchemes.scheme.neutralHighContrast,
            focusedBorderColor = FLTheme.palette.transparent,
            unfocusedBorderColor = FLTheme.palette.transparent
        ),
        errorText = when {
            (
                pickupPersonContactState.pickUpPersonInfo?.lastName
                    ?: profileState.lastName.orEmpty()
            ).isBlank() -> getComposeLocalizedString(R.string.last_name_error_text)
            // The same message order applies as for the first name. Blank text gets the last-name
            // message, digits-only text such as "7" gets the number-only message, and anything
            // else gets the special-characters message.
            TextUtils.isDigitsOnly(
                pickupPersonContactState.pickUpPersonInfo?.lastName
                    ?: profileState.lastName.orEmpty()
            ) -> getComposeLocalizedString(R.string.lastname_number_only_error)
            else -> getComposeLocalizedString(R.string.special_characters_only_error)
        },
        placeholder = getComposeLocalizedString(
            R.string.field_required,
            getComposeLocalizedString(R.string.placeholder_last_name)
        ),
        contentPaddingHorizontal = FLTheme.dimens.xMedium,
        contentPaddingVertical = FLTheme.dimens.xxSmall,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        backgroundColor = FLTheme.colorSchemes.scheme.backgroundPrimaryColor,
        onFocusChanged = { },
        onEditValueChange = { addPersonInfoCallback.setLastName(it) },
        keyboardController = softwareKeyboardController,
        maxLines = 5,
        onImeAction = { softwareKeyboardController?.hide() },
    )
}

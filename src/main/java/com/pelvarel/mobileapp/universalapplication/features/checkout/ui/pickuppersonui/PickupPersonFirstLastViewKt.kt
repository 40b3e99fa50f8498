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
 * Renders the pickup person's first and last name fields. Each field shows the pickup person's
 * name when one is set and otherwise falls back to the profile name, so the fields start
 * pre-filled from the profile.
 */
@Composable
@Suppress("LongMethod")
fun ColumnScope.PickupPersonFirstLastView(
    addPersonInfoCallback: AddPersonInfoCallback,
    pickupPersonContactState: PickupPersonContactState,
    profileState: ProfileState
) {
    // Read once and shared by both fields. It can be null, which is why hiding the keyboard uses
    // safe calls.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    // A non-null pickup first name takes precedence even when it is empty, so clearing it does not
    // bring back the profile name. Whether the field is marked in error comes from
    // firstNameErrorText being non-null. The message shown is chosen below from the current value,
    // not from that text. The keyboard action only hides the keyboard; it does not move focus to
    // the last name field.
    roundEdgeEditTextLite(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(bottom = FLTheme.dimens.xlMedium),
        labelText = getComposeLocalizedString(R.string.placeholder_first_name),
        shape = RoundedCornerShape(FLTheme.dimens.sixteenDp),
        editTextValue = pickupPersonContactState.pickUpPersonInfo?.firstName
            ?: profileState.firstName.orEmpty(),
        validationState = pickupPersonContactState.addPersonDetailsState.firstNameErrorText != null,
        borderDefaultColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        borderFocusColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        highlightedTextColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        placeHolderColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        endIconButtonColor = FLTheme.colorSchemes.scheme.error,
        supportingTextColor = FLTheme.colorSchemes.scheme.neutralHighContrast,
        textFieldColors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colorSchemes.scheme.neutralHighContrast,
            focusedBorderColor = FLTheme.palette.transparent,
            unfocusedBorderColor = FLTheme.palette.transparent
        ),
        errorText = when {
            (
                pickupPersonContactState.pickUpPersonInfo?.firstName
                    ?: profileState.firstName.orEmpty()
            ).isBlank() -> getComposeLocalizedString(R.string.first_name_error_text)
            // This check must stay after the blank check. isDigitsOnly returns true for an empty
            // string, so "" would otherwise get the number-only message. Any other value, for
            // example "Jo3!", falls through to the special-characters message.
            TextUtils.isDigitsOnly(
                pickupPersonContactState.pickUpPersonInfo?.firstName
                    ?: profileState.firstName.orEmpty()
            ) -> getComposeLocalizedString(R.string.firstname_number_only_error)
            else -> getComposeLocalizedString(R.string.special_characters_only_error)
        },
        contentDescription = getComposeLocalizedString(
            R.string.field_required,
            getComposeLocalizedString(R.string.placeholder_first_name)
        ),
        iconPadding = FLTheme.dimens.xMedium,
        contentPadding = FLTheme.dimens.xxSmall,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        backgroundColor = FLTheme.colorSchemes.scheme.backgroundPrimaryColor,
        onTextFocusChanged = { },
        onEditTextValueChanged = { addPersonInfoCallback.onFirstNameChange(it) },
        softwareKeyboardController = softwareKeyboardController,
        maxLines = 5,
        keyboardAction = { softwareKeyboardController?.hide() },
    )
    // Follows the same rules as the first name field, but reads lastName and lastNameErrorText and
    // reports changes through onLastNameChange.
    roundEdgeEditTextLite(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(bottom = FLTheme.dimens.xlMedium),
        labelText = getComposeLocalizedString(R.string.placeholder_last_name),
        shape = RoundedCornerShape(FLTheme.dimens.sixteenDp),
        editTextValue = pickupPersonContactState.pickUpPersonInfo?.lastName
            ?: profileState.lastName.orEmpty(),
        validationState = pickupPersonContactState.addPersonDetailsState.lastNameErrorText != null,
        borderDefaultColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        borderFocusColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        highlightedTextColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        placeHolderColor = FLTheme.colorSchemes.scheme.textDefaultColor,
        endIconButtonColor = FLTheme.colorSchemes.scheme.error,
        supportingTextColor = FLTheme.colorSchemes.scheme.neutralHighContrast,
        textFieldColors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colorSchemes.scheme.neutralHighContrast,
            focusedBorderColor = FLTheme.palette.transparent,
            unfocusedBorderColor = FLTheme.palette.transparent
        ),
        errorText = when {
            (
                pickupPersonContactState.pickUpPersonInfo?.lastName
                    ?: profileState.lastName.orEmpty()
            ).isBlank() -> getComposeLocalizedString(R.string.last_name_error_text)
            // Kept after the blank check for the same reason: an empty last name also counts as
            // digits only.
            TextUtils.isDigitsOnly(
                pickupPersonContactState.pickUpPersonInfo?.lastName
                    ?: profileState.lastName.orEmpty()
            ) -> getComposeLocalizedString(R.string.lastname_number_only_error)
            else -> getComposeLocalizedString(R.string.special_characters_only_error)
        },
        contentDescription = getComposeLocalizedString(
            R.string.field_required,
            getComposeLocalizedString(R.string.placeholder_last_name)
        ),
        iconPadding = FLTheme.dimens.xMedium,
        contentPadding = FLTheme.dimens.xxSmall,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        backgroundColor = FLTheme.colorSchemes.scheme.backgroundPrimaryColor,
        onTextFocusChanged = { },
        onEditTextValueChanged = { addPersonInfoCallback.onLastNameChange(it) },
        softwareKeyboardController = softwareKeyboardController,
        maxLines = 5,
        keyboardAction = { softwareKeyboardController?.hide() },
    )
}

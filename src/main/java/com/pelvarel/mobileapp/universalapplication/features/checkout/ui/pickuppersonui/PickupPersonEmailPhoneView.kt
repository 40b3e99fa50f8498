/*
 * Shows the pickup person's email and phone inputs inside a column, filling each field from the
 * pickup person's contact info and falling back to the user's profile when that info is absent.
 * Email edits go straight to AddPersonInfoCallback. Phone edits are first cleaned with the view
 * model's dataStoreUtility and then sent to the same callback. The phone field's error message is
 * chosen from whether the displayed number is blank and from a region flag that the view model
 * exposes as a flow.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.storepickup.callback.AddPersonInfoCallback
import com.pelvarel.mobileapp.core.designsystem.components.roundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.extensions.GenericNumberTransformation
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate.PickupPersonContactState
import com.pelvarel.mobileapp.universalapplication.features.checkout.util.getCleanedPhoneNumber
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.profile.state.ProfileState

/**
 * Holds no text state of its own, so both fields show whatever the state objects contain on each
 * recomposition, and the callback must update that state for typing to appear. A pickup person's
 * phone is used as given, while the profile number is first reduced to its digits.
 */
@Composable
fun ColumnScope.PickupPersonEmailPhoneView(
    addPersonInfoCallback: AddPersonInfoCallback,
    pickupPersonContactState: PickupPersonContactState,
    profileState: ProfileState,
    pickupPersonInfoViewModel: PickupPersonInfoViewModel
) {
    val context = LocalContext.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val pickupPersonInfo = pickupPersonContactState.pickUpPersonInfo
    // Computes the same value the phone field shows, but is used only to pick the error text. For
    // example, a stored "(555) 123-4567" becomes "5551234567", and a profile "+1 555-123-4567"
    // becomes "15551234567", which does not match the pattern and is kept as is.
    val simplePhoneNo = simplifyPhoneNumber(
        pickupPersonInfo?.phone
            ?: profileState.mobileNumber?.filter { it.isDigit() }
            ?: ""
    )
    // Starts as false, so until the flow first emits, the error text is chosen as if the flag were
    // false.
    val shouldEmailBeEnable = pickupPersonInfoViewModel.isNonNorthAmericanUser.collectAsState(initial = false)

    // If pickupPersonInfo exists with a non-null email, that email is shown even when it is empty,
    // and the profile email is not used. The error state comes from emailErrorText being present,
    // but the message shown is always the email format string.
    roundEdgeEditTextLite(
        label = getComposeLocalizedString(R.string.placeholder_email),
        value = pickupPersonInfo?.email ?: profileState.email.orEmpty(),
        isError = pickupPersonContactState.addPersonDetailsState.emailErrorText != null,
        onFocusChanged = ::onEmailFocusChanged,
        onEditValueChange = { onEmailChanged(callback = addPersonInfoCallback, newValue = it) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = FLTheme.dimens.spacing),
        textColor = FLTheme.colors.palette.textPrimary,
        errorColor = FLTheme.colors.palette.error,
        borderColor = FLTheme.colors.palette.border,
        errorLabelColor = FLTheme.colors.palette.error,
        backgroundColor = FLTheme.colors.palette.background,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colors.palette.accent,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent
        ),
        accentColor = FLTheme.colors.palette.accent,
        shape = RoundedCornerShape(FLTheme.dimens.radius),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        errorText = getComposeLocalizedString(R.string.email_format),
        placeholder = getComposeLocalizedString(
            R.string.field_required,
            getComposeLocalizedString(R.string.placeholder_email)
        ),
        keyboardController = keyboardController,
        contentPaddingHorizontal = FLTheme.dimens.fieldHorizontalPadding,
        contentPaddingVertical = FLTheme.dimens.fieldVerticalPadding,
        maxLines = 5,
        onImeAction = { hideEmailKeyboard(keyboardController) },
    )

    // Takes Number keyboard input and displays it through the "(xxx) xxx-xxxx" mask. Done closes
    // the keyboard, as Next does on the email field.
    roundEdgeEditTextLite(
        label = getComposeLocalizedString(R.string.placeholder_phone_number),
        value = simplifyPhoneNumber(
            pickupPersonInfo?.phone
                ?: profileState.mobileNumber?.filter { it.isDigit() }
                ?: ""
        ),
        isError = pickupPersonContactState.addPersonDetailsState.phoneNumberErrorText != null,
        onFocusChanged = ::onPhoneFocusChanged,
        onEditValueChange = {
            onPhoneNumberChanged(
                context = context,
                model = pickupPersonInfoViewModel,
                callback = addPersonInfoCallback,
                newValue = it
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = FLTheme.dimens.spacing),
        textColor = FLTheme.colors.palette.textPrimary,
        errorColor = FLTheme.colors.palette.error,
        borderColor = FLTheme.colors.palette.border,
        errorLabelColor = FLTheme.colors.palette.error,
        backgroundColor = FLTheme.colors.palette.background,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = FLTheme.colors.palette.accent,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent
        ),
        accentColor = FLTheme.colors.palette.accent,
        shape = RoundedCornerShape(FLTheme.dimens.radius),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        // Error text depends on whether a phone number is present and on the user's region
        errorText =
        when {
            // The branches are checked in order: a blank number with the flag true gives the
            // required-field message.
            simplePhoneNo.isBlank() && shouldEmailBeEnable.value == true -> getComposeLocalizedString(R.string.this_field_required)
            // A blank number with the flag false gives the phone error message.
            simplePhoneNo.isBlank() -> getComposeLocalizedString(R.string.phone_error)
            // A non-blank number with the flag false gives the phone number error text, and a
            // non-blank number with the flag true gives no message.
            shouldEmailBeEnable.value == false -> getComposeLocalizedString(R.string.phone_number_error_text)
            else -> null
        },
        placeholder = getComposeLocalizedString(
            R.string.field_required,
            getComposeLocalizedString(R.string.placeholder_phone_number)
        ),
        keyboardController = keyboardController,
        contentPaddingHorizontal = FLTheme.dimens.fieldHorizontalPadding,
        contentPaddingVertical = FLTheme.dimens.fieldVerticalPadding,
        maxLines = 5,
        onImeAction = { hidePhoneKeyboard(keyboardController) },
        transformation = GenericNumberTransformation("(xxx) xxx-xxxx")
    )
}

/**
 * Does nothing when there is no keyboard controller.
 */
private fun hidePhoneKeyboard(softwareKeyboardController: SoftwareKeyboardController?) {
    softwareKeyboardController?.hide()
}

private fun onPhoneFocusChanged(value: Boolean) {
}

/**
 * Does nothing when there is no keyboard controller.
 */
private fun hideEmailKeyboard(softwareKeyboardController: SoftwareKeyboardController?) {
    softwareKeyboardController?.hide()
}

private fun onEmailFocusChanged(value: Boolean) {
}

/**
 * Receives the raw field text. The cleaned result from getCleanedPhoneNumber, not the typed text,
 * is what reaches the callback, so state may hold a different string than was typed.
 */
private fun onPhoneNumberChanged(
    context: Context,
    model: PickupPersonInfoViewModel,
    callback: AddPersonInfoCallback,
    newValue: String,
) {
    val cleanedPhoneNo = getCleanedPhoneNumber(context, newValue, model.dataStoreUtility)
    callback.setPhoneNumber(cleanedPhoneNo)
}

/**
 * Passes the email through without trimming or validation, and is internal so other code in the
 * module can call it.
 */
internal fun onEmailChanged(callback: AddPersonInfoCallback, newValue: String) {
    callback.setEmail(newValue)
}

/**
 * matches requires the whole string to fit the pattern. For example, "(555) 123-4567" becomes
 * "5551234567", but "(555)123-4567" or "555-123-4567" is returned unchanged.
 */
private fun simplifyPhoneNumber(input: String): String {
    return if (input.matches(Regex("\\(\\d{3}\\) \\d{3}-\\d{4}"))) {
        // Remove parentheses, spaces, and hyphens
        input.replace("(", "")
            .replace(")", "")
            .replace(" ", "")
            .replace("-", "")
            .trim()
    } else {
        // Return the input unchanged
        input
    }
}

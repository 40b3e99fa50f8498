/*
 * Shows an email input on the shipping address form, but only for users who are not logged in. The
 * typed text lives in local Compose state that starts from the email in `shippingAddressState`.
 * Each accepted edit updates that local value first and then reports it through `onValueChanged`.
 * Error styling and error text follow `isErrorEmail` from the validation state. The field is
 * disabled while `sameAsShipping` is set.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.roundEdgeEditTextLite
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressValidationState

@Composable
fun AddressEmailComponent(
    shippingAddressState: ShippingAddressState,
    shippingAddressValidationState: ShippingAddressValidationState,
    controller: SoftwareKeyboardController? = null,
    onValueChanged: (String) -> Unit,
) {

    // The context is used to resolve the localized label, error text and placeholder below.
    val context = LocalContext.current
    // Keyed on the incoming email, so when the parent passes a different email, the local value is
    // recreated from it. A null email starts the field empty.
    val emailField = remember(shippingAddressState.email) {
        mutableStateOf(shippingAddressState.email ?: "")
    }

    // The email field is only shown to guest users
    if (!shippingAddressState.isUserLoggedIn) {

        // The border colour switches to the active colour whenever `isErrorEmail` is true, and
        // otherwise stays neutral. The IME action only hides the keyboard when a controller was
        // passed; with the default null it does nothing.
        roundEdgeEditTextLite(
            label = getLocalizedString(AppResources.string.placeholder_email, context),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FLTheme.dimens.fieldSpacing),
            value = emailField.value,
            isError = shippingAddressValidationState.isErrorEmail,
            onFocusChanged = { isFocused ->
            },
            onEditValueChange = { newText ->
                if (newText.length <= 35) {
                    // Any edit longer than 35 characters is dropped whole, not cut short. For
                    // example, pasting 40 characters leaves the previous text in place and reports
                    // nothing. The local value is set before the callback, so the field shows the
                    // new text even if the parent does not pass it back.
                    emailField.value = newText
                    onValueChanged(newText)
                }
            },
            enabled = !shippingAddressState.sameAsShipping,
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            colors = OutlinedTextFieldDefaults.colors(
                disabledTextColor = FLTheme.palette.disabledText,
                cursorColor = FLTheme.colorSchemes.main.cursor,
                focusedBorderColor = Color.Unspecified,
                unfocusedBorderColor = Color.Unspecified,
            ),
            errorColor = FLTheme.colorSchemes.main.borderActive,
            backgroundColor = FLTheme.colors.palette.background,
            borderColor = if (shippingAddressValidationState.isErrorEmail) FLTheme.colorSchemes.main.borderActive else FLTheme.colorSchemes.main.borderNeutral,
            errorLabelColor = FLTheme.colorSchemes.main.borderActive,
            textColor = FLTheme.colorSchemes.main.textPrimary,
            accentColor = FLTheme.colorSchemes.main.cursor,
            errorText = getLocalizedString(AppResources.string.error_invalid_email, context),
            placeholder = getLocalizedString(AppResources.string.email_field_required, context),
            keyboardController = controller,
            onImeAction = {
                controller?.hide()
            },
            maxLines = 5,
        )
    }
}

/*
 * Renders a form's phone-number field: a rounded input that is masked for display, and is focused
 * with the keyboard raised on first composition. The caller owns the value and the error state,
 * and receives each edit. Every edit also resets the shipping-address view model's
 * isMobileNumberExisted flag to false. When isError is set but errorText is null, the field falls
 * back to the localized mobile_required message.
 */
package com.pelvarel.mobileapp.universalapplication.features.enrollment.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.RoundEdgeEditText
import com.pelvarel.mobileapp.core.designsystem.extensions.GenericNumberTransformation
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel.ShippingAddressViewModel

/**
 * The default hiltViewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so
 * it is shared with other code that asks for the same type under that owner.
 */
@Composable
fun MobileNumberComponent(
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    errorText: String?,
    shippingAddressViewModel: ShippingAddressViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Remembered so that the same requester stays attached across recompositions. The effect can
    // request focus because effects run only after the modifier has been applied.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Focus the field and bring up the keyboard when first shown
    LaunchedEffect(key1 = Unit) {
        focusRequester.requestFocus()
        // The keyboard controller can be null, so both this show and the IME-action hide are
        // skipped when no controller is available.
        keyboardController?.show()
    }
    // The visual transformation changes only what is drawn, so value and onValueChange carry the
    // text without the mask characters.
    RoundEdgeEditText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = FLTheme.dimens.contentPadding)
            .focusRequester(focusRequester),
        label = getComposeLocalizedString(AppResources.string.mobile_placeholder),
        value = value,
        leadingIcon = PelvaRelIcons.phoneIcon,
        shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
        backgroundColor = FLTheme.palette.inputBackground,
        iconClickable = true,
        visualTransformation = GenericNumberTransformation("(xxx) xxx-xxxx"),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        onImeAction = { keyboardController?.hide() },
        isError = isError,
        dialogTitle = getComposeLocalizedString(AppResources.string.dialog_mobile_title),
        dialogText = getComposeLocalizedString(AppResources.string.dialog_mobile_description),
        errorMessage = errorText ?: getComposeLocalizedString(AppResources.string.mobile_required),
        contentDescription = getComposeLocalizedString(AppResources.string.ada_mobile_title),
        onValueChange = {
            onValueChange(it)
            shippingAddressViewModel.isMobileNumberExisted = false
        }
    )
}

/*
 * Renders a dropdown-style field for picking a state on the shipping address form, with the shared
 * SpinnerComponent doing all the drawing. The composable is stateless: the selected state, the
 * error flag and the error message all come from the caller on each recomposition. Tapping only
 * invokes onClick, so opening a list of states and storing the choice is left to the caller.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.SpinnerComponent
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

/**
 * state is the text shown as the current selection. hasError defaults to false and errorText to
 * null, so a field with no validation needs only enabled, state and onClick.
 */
@Composable
fun StateComponent(enabled: Boolean, state: String, hasError: Boolean = false, errorText: String? = null, onClick: () -> Unit) {
    // The wrapper Column applies no size modifier of its own. The parent decides the width, and
    // the spinner fills it with fillMaxWidth.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {

        // The default OutlinedTextField borders are cleared with Color.Unspecified, and the
        // theme's border colour is supplied through focusesBorderColor instead. The placeholder
        // string comes from the localized placeholder_state resource.
        SpinnerComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FLTheme.dimens.bottomSpacing),
            placeholderText = getComposeLocalizedString(AppResources.string.placeholder_state),
            selectedValue = state,
            hasError = hasError,
            shape = RoundedCornerShape(FLTheme.dimens.cornerRadius),
            backgroundColor = FLTheme.colorSchemes.base.backgroundColor,
            padding = FLTheme.dimens.spinnerPadding,
            unselectedTextColor = FLTheme.colorSchemes.base.unselectedTextColor,
            placeholderColor = FLTheme.colorSchemes.base.placeholderColor,
            cursorColor = FLTheme.colorSchemes.base.backgroundColor,
            iconTint = FLTheme.colorSchemes.base.iconColor,
            focusesBorderColor = FLTheme.colorSchemes.base.borderColor,
            colors = OutlinedTextFieldDefaults.colors(
                cursorColor = FLTheme.colorSchemes.base.borderColor,
                focusedBorderColor = Color.Unspecified,
                unfocusedBorderColor = Color.Unspecified,
                disabledTextColor = FLTheme.palette.disabledTextColor,
            ),
            enabled = enabled,
            height = FLTheme.dimens.spinnerHeight,
            icon = PelvaRelIcons.dropdown,
            errorText = errorText,
            onClick = { onClick() },
        )
    }
}

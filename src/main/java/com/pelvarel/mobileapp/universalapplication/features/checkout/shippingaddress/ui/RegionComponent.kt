/*
 * Renders a dropdown-style field for picking a region on the shipping address form, handing all
 * drawing to the shared SpinnerComponent. The caller owns the selected value and the error state.
 * The composable keeps no state of its own, so what it shows changes only when the caller
 * recomposes it with new arguments. A tap just forwards to onClick, which leaves the caller to
 * open its picker and pass the chosen region back in.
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
 * region is shown as the selected value. hasError and errorText default to no error, so callers
 * that do not validate can leave them out. enabled is passed straight through, and disabled text
 * uses the palette's disabled colour.
 */
@Composable
fun RegionComponent(enabled: Boolean, region: String, hasError: Boolean = false, errorText: String? = null, onClick: () -> Unit) {
    // The Column takes a bare Modifier, so its width and outer spacing come from the parent. Only
    // the spinner inside fills that width and adds bottom spacing below itself.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {

        // The outlined field's own focused and unfocused borders are set to Color.Unspecified, and
        // a border colour is passed separately as focusesBorderColor. The placeholder label is
        // looked up through getComposeLocalizedString, so it follows the app's localized
        // resources.
        SpinnerComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FLTheme.dimens.bottomSpacing),
            placeholderText = getComposeLocalizedString(AppResources.string.placeholder_region),
            selectedValue = region,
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

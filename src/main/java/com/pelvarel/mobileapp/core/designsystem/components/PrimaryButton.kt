/*
 * Renders the primary call-to-action as a Material 3 Button and passes the label and any icons to
 * ButtonContent. Its shape, colours and text style default to FLTheme values. The content padding
 * depends on whether either icon slot is filled, and every instance carries the same fixed test
 * tag.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.pelvarel.mobileapp.core.designsystem.extensions.withRoleAndLabel
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier,
    labelModifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = FLTheme.palette.primaryButtonBackground,
        contentColor = FLTheme.palette.primaryButtonContent
    ),
    onClick: (() -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    textStyle: TextStyle = FLTheme.typography.button,
    iconSpacing: Dp = ButtonDefaults.IconSpacing,
    accessibilityLabel: String? = null,
    maxLines: Int = 1
) {
    // Button always gets a non-null lambda, so a null onClick gives a button that is still enabled
    // and clickable but does nothing. The padding uses the icon variant when either icon is
    // present, for example a leading icon alone.
    Button(
        onClick = { onClick?.invoke() },
        modifier = modifier
            .withRoleAndLabel(accessibilityLabel, testTag = "primary_cta"),
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = if (leadingIcon != null || trailingIcon != null)
            ButtonDefaults.ButtonWithIconContentPadding else ButtonDefaults.ContentPadding
    ) {
        // labelModifier is applied here to the inner content, while modifier goes to the Button
        // itself.
        ButtonContent(
            leadingIcon = leadingIcon,
            text = text,
            textStyle = textStyle,
            modifier = labelModifier,
            trailingIcon = trailingIcon,
            maxLines = maxLines,
            iconSpacing = iconSpacing
        )
    }
}

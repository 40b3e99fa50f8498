/*
 * Wraps the Material3 OutlinedButton as a secondary button with centred text and optional content
 * on either side. The border and the content padding are each picked from the arguments, and side
 * content is kept apart from the text by the standard icon spacing.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Suppress("DEPRECATION")
@Composable
fun secondaryButton(
    text: String,
    modifier: Modifier,
    contentModifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(FLTheme.dimens.buttonCornerRadius),
    enabled: Boolean = true,
    containerColor: Color? = null,
    borderWidth: Dp = FLTheme.dimens.outlineWidth,
    onClick: () -> Unit = {},
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    style: TextStyle = MaterialTheme.typography.labelLarge,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border =
            if (containerColor != null) {
                BorderStroke(
                    borderWidth,
                    containerColor,
                )
            } else {
                ButtonDefaults.outlinedButtonBorder
            },
        contentPadding =
            if (leadingContent == null && trailingContent == null) {
                // Both sides must be absent for the plain padding; for example, a leadingContent
                // with a null trailingContent still selects the icon padding.
                ButtonDefaults.ContentPadding
            } else {
                ButtonDefaults.ButtonWithIconContentPadding
            },
        content = {
            leadingContent?.let {
                // The spacer comes after leading content and before trailing content, so it always
                // sits between the side content and the text.
                it()
                Spacer(Modifier.size(ButtonDefaults.IconSpacing))
            }
            Box(
                modifier = contentModifier,
            ) {
                // Centred within the box that contentModifier shapes, so contentModifier controls
                // how much room the text gets between the sides.
                Text(
                    text = text,
                    style = style,
                    textAlign = TextAlign.Center,
                )
            }
            trailingContent?.let {
                Spacer(Modifier.size(ButtonDefaults.IconSpacing))
                it()
            }
        },
    )
}

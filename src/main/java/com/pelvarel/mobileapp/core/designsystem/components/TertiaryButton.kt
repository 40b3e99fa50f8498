/*
 * Draws a full-width tertiary button in a centered column and, while isLoading is set, a thin
 * divider line under it. The border, the content padding and the label are chosen from the
 * parameters before the Button is built. isLoading only adds the line and leaves enabled and
 * onClick as given.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun TertiaryButton(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = FLTheme.typography.tertiaryButton,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    hasBorder: Boolean = false,
    onClick: () -> Unit = {},
    content: (@Composable () -> Unit)? = null,
    minHeight: Dp = FLTheme.dimens.dividerWidth,
    contentColor: Color = FLTheme.palette.buttonText,
    dividerColor: Color = FLTheme.palette.divider,
) {
    // A border stroke is always set. Without hasBorder it keeps the same width but uses Color.Transparent,
    // so the button's size stays the same whether or not hasBorder is set.
    val border = if (hasBorder) {
        val color = FLTheme.colorSchemes.base.border
        val width = FLTheme.dimens.borderWidth
        BorderStroke(width, color)
    } else {
        val color = Color.Transparent
        val width = FLTheme.dimens.borderWidth
        BorderStroke(width, color)
    }

    // The caller's modifier is extended to full width, and the button and the line are centered
    // both vertically and horizontally.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // wrapContentHeight lets the button grow with its label, while defaultMinSize keeps it at
        // least buttonMinHeight tall; the tertiary_cta test tag lets UI tests find it.
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = FLTheme.dimens.buttonMinHeight)
                .withTestTag("tertiary_cta"),
            border = border,
            contentPadding = if (content == null) {
                // Without a content slot the label is text only, so the standard button padding is
                // used.
                ButtonDefaults.ContentPadding
            } else {
                // When a content slot is given, the narrower text-button padding is used instead.
                ButtonDefaults.TextButtonContentPadding
            },
            enabled = enabled,
            // Label: optional icon and the text, drawn with the content color and text style.
            content = { OutlinedButtonLabel(content, text, contentColor, style) }
        )

        if (isLoading) {
            val lineColor = dividerColor
            val lineWidth = FLTheme.dimens.borderWidth
            // The line is minHeight wide, which defaults to dividerWidth, and borderWidth tall,
            // drawn in dividerColor.
            HorizontalDivider(
                modifier = Modifier
                    .width(minHeight)
                    .height(lineWidth),
                color = lineColor
            )
        }
    }
}

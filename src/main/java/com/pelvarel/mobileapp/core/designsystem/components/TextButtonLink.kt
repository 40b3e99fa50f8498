/*
 * Renders a text label as a Material3 Button or as Text with an optional underline. StyledText and
 * ClickableTextLink draw the underline the same way: a drawBehind modifier on the Text paints a
 * line below its bottom edge. The line is offset by alpha plus a theme spacing and is as thick as
 * alpha. ClickableTextLink also makes the Box clickable and gives it one accessibility
 * description.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * The label is padded by spacing inside the button content, and each button click calls
 * onClickTextButtonLink.
 */
@Composable
fun TextButtonLink(textLabel: String, onClickTextButtonLink: () -> Unit, modifier: Modifier, textStyle: TextStyle = FLTheme.typography.body, spacing: Dp = FLTheme.dimens.buttonContentSpacing) = Button(modifier = modifier, onClick = { onClickTextButtonLink() }) { Text(text = textLabel, modifier = Modifier.padding(spacing), style = textStyle) }

@Composable
fun StyledText(textLabel: String, modifier: Modifier, textStyle: TextStyle, colorA: Color, colorB: Color, alpha: Dp, enabled: Boolean) = Box(modifier = modifier.semantics(mergeDescendants = false){}, contentAlignment = Alignment.TopStart) {
    // Example: with alpha 2.dp and spacingXs 4.dp, the underline sits 6.dp below the text's bottom
    // edge.
    val shadowOffset = alpha + FLTheme.dimens.spacingXs
    // Underline drawn below the text
    val targetModifier = if (enabled) Modifier.drawBehind {
        val y = size.height + shadowOffset.toPx()
        // The line spans the Text's full measured width.
        drawLine(color = colorB, start = Offset(0f, y), end = Offset(size.width, y), strokeWidth = alpha.toPx())
    } else Modifier

    Row {
        Text(text = textLabel, modifier = targetModifier, color = colorA, style = textStyle)
    }
}

/**
 * clearAndSetSemantics drops the Text's own semantics, so accessibility reads label, or textLabel
 * when label is null or empty. The enabled flag only controls the underline; the Box stays
 * clickable either way.
 */
@Composable
fun ClickableTextLink(textLabel: String, onClickTextButtonLink: () -> Unit, modifier: Modifier = Modifier, textStyle: TextStyle = FLTheme.typography.link, colorA: Color, colorB: Color = FLTheme.palette.linkUnderline, alpha: Dp = FLTheme.dimens.spacingXxs, enabled: Boolean = true, label: String? = null) = Box(modifier = modifier.clickable(onClick = onClickTextButtonLink).clearAndSetSemantics { contentDescription = if (label.isNullOrEmpty()) textLabel else label }) {
    val shadowOffset = FLTheme.dimens.spacingXxs + alpha
    // Underline drawn below the text
    val targetModifier = if (enabled) Modifier.drawBehind {
        val y = size.height + shadowOffset.toPx()
        drawLine(color = colorB, start = Offset(0f, y), end = Offset(size.width, y), strokeWidth = alpha.toPx())
    } else Modifier
    Row {
        Text(text = textLabel, modifier = targetModifier, color = colorA, style = textStyle)
    }
}

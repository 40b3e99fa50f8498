/*
 * Renders a single row, centred vertically, holding an optional leading icon, then optional
 * composable content, then the text, then an optional trailing icon. FLTextIconParams supplies the
 * settings for each icon and FLTextParams supplies those for the text. Both icons use
 * LocalContentColor when their tint is null. The test tags LEADING_ICON, TRAILING_ICON and
 * TEXT_LABEL let UI tests find each piece.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.pelvarel.mobileapp.core.designsystem.extensions.withRoleAndLabel
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun FLText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = FLTheme.extendedTypography.defaultTextStyle.copy(fontWeight = FontWeight.W700),
    textParams: FLTextParams = FLTextParams(),
    leadingIcon: FLTextIconParams? = null,
    trailingIcon: FLTextIconParams? = null,
    content: @Composable (() -> Unit)? = null,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // A null icon adds neither the icon nor its spacer, so the row leaves no empty gap.
        leadingIcon?.let { icon ->
            Icon(
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .testTag("LEADING_ICON")
                    .then(icon.modifier),
                painter = icon.painterResource,
                contentDescription = icon.contentDescription,
                tint = icon.tintColor ?: LocalContentColor.current,
            )
            Spacer(modifier = Modifier.width(icon.iconSpacing))
        }
        // Custom content sits between the leading icon and the text and does not replace the text.
        content?.invoke()
        // weight(1f) gives the text the row's leftover width. When fillMaxWidth is false, the text
        // only measures what it needs, so a trailing icon follows it directly instead of sitting
        // at the row's end. The accessibility label is the contentDescription when one is set,
        // otherwise the visible text, and the caller's modifier is applied last.
        Text(
            modifier = Modifier
                .weight(1f, fill = textParams.fillMaxWidth)
                .withRoleAndLabel(
                    label = textParams.contentDescription ?: text,
                    tag = "TEXT_LABEL",
                )
                .then(textParams.modifier),
            text = text,
            color = textParams.textColor,
            textAlign = textParams.textAlign,
            overflow = textParams.overflow,
            maxLines = textParams.maxLines,
            style = style,
        )
        // Here the spacer comes before the icon, so the gap separates the text from the trailing
        // icon.
        trailingIcon?.let { icon ->
            Spacer(modifier = Modifier.width(icon.iconSpacing))
            Icon(
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .testTag("TRAILING_ICON")
                    .then(icon.modifier),
                painter = icon.painterResource,
                contentDescription = icon.contentDescription,
                tint = icon.tintColor ?: LocalContentColor.current,
            )
        }
    }
}

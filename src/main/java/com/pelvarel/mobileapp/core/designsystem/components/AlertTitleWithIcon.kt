/*
 * Draws an alert's title row: an optional tinted icon, a small gap, then optional centred title
 * text, all centred in a full-width row. The row carries the title as its accessibility
 * description, along with the heading flag and a test tag, while the icon and text carry their own
 * test tags. Either part may be null; with both null the row is drawn empty.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun AlertTitleWithIcon(
    title: String?,
    isHeading: Boolean,
    icon: Painter?,
    iconTint: Color,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .withCustomAccessibility(
                    contentDescription = title.orEmpty(),
                    testTag = "title_text",
                    isHeading = isHeading,
                ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon gets a null content description because the row already announces the title.
        // The spacer is only added alongside the icon, so a title shown alone is not pushed
        // sideways.
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = null,
                tint = iconTint,
                modifier = Modifier.size(FLTheme.dimens.iconSize).withCustomAccessibility(testTag = "alert_icon"),
            )
            Spacer(modifier = Modifier.width(FLTheme.dimens.spacingSmall))
        }
        // A null title skips the text, but the row still gets an empty description through
        // orEmpty().
        if (title != null) {
            Text(
                text = title,
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .withCustomAccessibility(contentDescription = title, testTag = "alert_title"),
                color = FLTheme.colors.titleText,
                style = FLTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}

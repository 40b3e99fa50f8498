/*
 * Draws a tappable account card as a vertical stack: a title, a subtitle, then a row at the bottom
 * with a link label and a tinted forward-arrow icon. The caller's modifier is extended with the
 * background, padding, click handling and merged semantics, so the whole card acts as one tappable
 * element. How rounded the card is depends on the current color scheme. A missing subtitle is
 * replaced with a localized default text.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The caller must pass a modifier, as it has no default. Because semantics are merged on the
 * column, contentDesc becomes the description read for the whole card.
 */
@Composable
fun AccountTile(
    titleMsg: String,
    subtitle: String?,
    linkMsg: String,
    onClick: () -> Unit,
    contentDesc: String,
    modifier: Modifier,
    items: List<Any> = emptyList(),
    enabled: Boolean = false,
) {
    val backgroundColor = FLTheme.colorSchemes.palette.surface
    // Only the bottom-end corner is rounded, and the other three stay square. It uses the large
    // radius when the current scheme reports isDismissible(), otherwise the small one.
    val shape = if (LocalColorSchemes.current.isDismissible()) {
        RoundedCornerShape(
            bottomEnd = FLTheme.dimens.cornerLarge,
        )
    } else {
        RoundedCornerShape(
            bottomEnd = FLTheme.dimens.cornerSmall,
        )
    }
    // Order matters here. The background comes before padding, so it fills the padded area too.
    // Since clickable comes after padding, the touch target and ripple cover only the area inside
    // that padding.
    val newModifier = modifier
        .background(backgroundColor, shape)
        .padding(
            horizontal = FLTheme.dimens.horizontalPadding,
            vertical = FLTheme.dimens.verticalPadding,
        )
        .clickable(onClick = onClick)
        .semantics(
            mergeDescendants = true,
        ) { contentDescription = contentDesc }

    Column(
        modifier = newModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier
                .padding(vertical = FLTheme.dimens.spacing)
                .semantics { testTagsAsResourceId = true },
            text = titleMsg,
            color = FLTheme.colorSchemes.palette.textPrimary,
            style = FLTheme.typography.titleStyle,
        )
        // fillMaxWidth makes the subtitle wrap at the card's inner width instead of sizing to its
        // text.
        Text(
            modifier = Modifier.fillMaxWidth(1f)
                .padding(
                    all = FLTheme.dimens.spacing,
                )
                .semantics { testTagsAsResourceId = true },
            text = subtitle
                ?: getComposeLocalizedString(R.string.find_and_set_a_store_location_closest_to_you),
            style = FLTheme.typography.subtitleStyle,
            color = FLTheme.palette.subtitle,
        )
        // This weighted spacer takes any leftover height in the column. That pushes the link row
        // to the bottom when the card is taller than its content.
        Spacer(Modifier.weight(1f, true))
        Row(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.padding(
                    end = FLTheme.dimens.spacing,
                ),
                text = linkMsg,
                style = FLTheme.typography.linkStyle,
                color = FLTheme.colorSchemes.palette.textPrimary,
            )
            // The icon's description repeats linkMsg, so it is merged into the card's semantics
            // together with the label.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_forward_arrow),
                modifier = Modifier
                    .size(FLTheme.dimens.iconSize),
                contentDescription = linkMsg,
                colorFilter = ColorFilter.tint(
                    color = FLTheme.palette.icon,
                ),
            )
        }
    }
}

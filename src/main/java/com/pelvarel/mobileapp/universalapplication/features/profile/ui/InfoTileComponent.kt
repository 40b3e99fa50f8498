/*
 * Renders one profile info tile as Compose UI: a full-width row holding a circular tinted icon, up
 * to three stacked text lines and an optional trailing chevron, with an optional spacer below.
 * InfoTileComponent picks which helper composables to show from the nullable strings it receives.
 * Each helper applies theme typography, colour, padding and a test tag. No state is held, so the
 * output depends only on the arguments and the current theme.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight

import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.BackgroundSpacer
import com.pelvarel.mobileapp.universalapplication.common.RightNavigationIcon

/**
 * Each null string leaves its line out, so with all of them null only the icon and the optional
 * chevron remain. Note that textColor fills the row background, while every text colour comes from
 * the theme.
 */
@Composable
fun InfoTileComponent(
    iconRes: Int,
    title: String? = null,
    subtitle: String? = null,
    description: String? = null,
    message: String? = null,
    onClick: (() -> Unit)? = null,
    textColor: Color = Color.White,
    showChevron: Boolean = true,
    showSpacer: Boolean = true,
    descriptionIconRes: Int? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Background comes before padding, so the colour also covers the padded area. Merged
        // semantics let accessibility services treat the row's children as one node. The clickable
        // modifier is appended only when onClick is non-null, so a tile without a callback gets no
        // click handling.
        Row(
            modifier = Modifier
                .background(textColor, shape = RectangleShape)
                .fillMaxWidth()
                .padding(horizontal = FLTheme.dimens.spaceL, vertical = FLTheme.dimens.spaceM)
                .semantics(mergeDescendants = true) {}
                .testTag("info_tile_component")
                .then(
                    if (onClick != null) Modifier
                        .semantics(mergeDescendants = false) {}
                        .clickable { onClick() }
                    else Modifier
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon followed by title, description and message
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Sized to spaceXl and clipped to a circle. The Lighten blend keeps, per pixel,
                // the lighter of the image and the theme icon colour.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .size(FLTheme.dimens.spaceXl)
                        .clip(shape = CircleShape),
                    colorFilter = BlendModeColorFilter(FLTheme.colorSchemes.current.icon, BlendMode.Lighten),
                )
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (title != null)
                        // The subtitle is never drawn; it only extends the title's accessibility
                        // label.
                        InfoTileTitle(title, subtitle)
                    if (description != null) {
                        // A non-null descriptionIconRes switches to the row variant with a
                        // trailing icon; otherwise the plain description text is used.
                        if (descriptionIconRes != null) {
                            InfoTileIconDescription(description, descriptionIconRes)
                        } else {
                            InfoTileDescription(description)
                        }
                    }
                    if (message != null) {
                        InfoTileMessage(message)
                    }
                }
            }
            // Optional navigation chevron
            if (showChevron) {
                // Shown by default, since showChevron defaults to true.
                RightNavigationIcon(icon = PelvaRelIcons.ChevronRight)
            }
        }
        if (showSpacer) {
            // Also on by default; callers stacking tiles can turn it off.
            BackgroundSpacer()
        }

    }
}

@Composable
fun InfoTileTitle(title: String, subtitle: String?) {
    Text(
        text = title,
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.spaceM)
            .testTag("info_tile_title")
            .semantics(mergeDescendants = false) {
                // Title and subtitle are joined with one space, for example "Email" and "Verified"
                // become "Email Verified". A null subtitle leaves just the title.
                contentDescription = if (subtitle != null) "$title $subtitle" else title
            },
        style = FLTheme.typography.title,
        color = FLTheme.colorSchemes.current.textPrimary,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun InfoTileDescription(text: String) {
    // Colour comes from the static palette rather than colorSchemes.current, unlike the title and
    // message.
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.spaceM, vertical = FLTheme.dimens.spaceXs)
            .testTag("info_tile_description"),
        style = FLTheme.typography.body,
        color = FLTheme.palette.textSecondary,
        fontWeight = FontWeight.Light,
    )
}

@Composable
fun InfoTileIconDescription(text: String, iconRes: Int) {
    // Text is padded only at the start, top and bottom, so the icon sits directly after it. It
    // shares the "info_tile_description" test tag with the plain variant.
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // Uses the tertiary palette colour and the default font weight, unlike the plain
        // description's secondary colour and light weight.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = FLTheme.dimens.spaceM, top = FLTheme.dimens.spaceXs, bottom = FLTheme.dimens.spaceXs)
                .testTag("info_tile_description"),
            style = FLTheme.typography.body,
            color = FLTheme.palette.textTertiary,
        )
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(FLTheme.dimens.spaceM)
        )
    }
}

@Composable
fun InfoTileMessage(text: String) {
    // Horizontal padding is spaceS rather than the spaceM used by the other lines, and the colour
    // is the theme accent.
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = FLTheme.dimens.spaceS)
            .testTag("info_tile_message"),
        style = FLTheme.typography.body,
        color = FLTheme.colorSchemes.current.textAccent,
        fontWeight = FontWeight.Light,
    )
}

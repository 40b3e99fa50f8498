/*
 * Renders a full-screen card for available boosts: a title built from the boostsPoints text, an
 * optional add-more row with an arrow, and a description. The caller supplies the points string,
 * and that same string is passed back to navigateToAddXtraBoostsScreen when any part of the card
 * is tapped. There is no local state. The boolean parameter alone decides whether the second row
 * is composed, and no bottom sheet or link is offered here, unlike ReleaseBoostScreen.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.testTag

import com.pelvarel.mobileapp.core.common.stringResource
import com.pelvarel.mobileapp.core.designsystem.extensions.semanticHeading
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * boolean defaults to true, so callers that omit it get the add-more row. boostsPoints is shown
 * exactly as given, with no formatting or check.
 */
@Composable
internal fun ReleaseBoostsAvailableScreen(
    boostsPoints: String,
    boolean: Boolean = true,
    navigateToAddXtraBoostsScreen: (String) -> Unit
) {

    // Padding is applied before background and clickable, so the outer inset is neither painted
    // nor tappable. Every tap inside forwards boostsPoints unchanged.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(FLTheme.dimens.medium)
            .background(color = FLTheme.palette.background)
            .clickable { navigateToAddXtraBoostsScreen(boostsPoints) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = FLTheme.dimens.medium,
                    top = FLTheme.dimens.medium,
                    end = FLTheme.dimens.medium
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clearAndSetSemantics leaves only the releases_logo test tag on this image. The tint
            // and ContentScale.Inside keep the drawable recoloured and never scaled up.
            Image(
                painter = painterResource(PelvaRelIcons.AddToBagLineItem),
                contentDescription = stringResource(R.string.add_boosts_icon),
                modifier = Modifier
                    .width(FLTheme.dimens.larger)
                    .height(FLTheme.dimens.larger)
                    .clip(CircleShape)
                    .clearAndSetSemantics {
                        testTag = "releases_logo"
                    },
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(FLTheme.colors.palette.onSurface)
            )
            Spacer(modifier = Modifier.padding(start = FLTheme.dimens.small))
            // The title is plain concatenation. For boostsPoints "120" it reads "120", a space,
            // then the heading string. An empty boostsPoints leaves a leading space.
            Text(
                modifier = Modifier
                    .semanticHeading()
                    .testTag("releases_entry_header"),
                text = boostsPoints + " " + stringResource(R.string.releases_bottom_sheet_heading),
                color = FLTheme.colors.palette.primary,
                style = FLTheme.typography.h1
            )
        }
        // When boolean is false the whole row is skipped, so the description sits directly under
        // the title row, separated only by its own smaller top padding.
        if (boolean) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = FLTheme.dimens.medium,
                        top = FLTheme.dimens.smaller,
                        end = FLTheme.dimens.medium
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier
                        .semanticHeading()
                        .testTag("redeem_points_header"),
                    text = stringResource(R.string.add_more),
                    color = FLTheme.colors.palette.primary,
                    style = FLTheme.typography.h3
                )
                Spacer(modifier = Modifier.padding(start = FLTheme.dimens.small))
                // The icon has no click handler of its own, so taps on it reach the Column's
                // clickable and navigate like any other part of the card.
                Icon(imageVector = PelvaRelIcons.RightArrowCircle,
                    contentDescription = null,
                    tint = FLTheme.colors.palette.onSurface,
                    modifier = Modifier
                        .size(FLTheme.dimens.larger)
                        .align(Alignment.CenterVertically)
                )
            }
        }
        // Unlike the rows above, this text adds bottom padding, which closes the card with a
        // medium gap.
        Text(
            text = stringResource(R.string.releases_xtra_desc),
            style = FLTheme.typography.body1,
            color = FLTheme.colors.palette.primary,
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.medium,
                    top = FLTheme.dimens.smaller,
                    end = FLTheme.dimens.medium,
                    bottom = FLTheme.dimens.medium
                ),
        )
    }
}

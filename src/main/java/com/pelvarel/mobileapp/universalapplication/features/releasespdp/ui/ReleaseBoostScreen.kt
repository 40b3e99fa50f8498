/*
 * Renders a full-screen boosts entry card with an icon and title row, a heading row with an arrow,
 * a description and a text link. A tap anywhere on the card calls navigateToAddXtraBoostsScreen
 * with an empty string. The link does not navigate. It sets a remembered flag that composes
 * ReleaseBottomSheetContent after the card. That flag is the only state here: the link sets it,
 * and the lambda handed to the sheet clears it, so the sheet stays composed until that lambda
 * runs.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import com.pelvarel.mobileapp.core.common.stringResource
import com.pelvarel.mobileapp.core.designsystem.components.TextButtonLink
import com.pelvarel.mobileapp.core.designsystem.extensions.semanticHeading
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleaseBottomSheetContent

/**
 * Takes only the navigation callback, and the argument it is given is always the empty string,
 * unlike ReleaseBoostsAvailableScreen, which passes its point count.
 */
@Composable
internal fun ReleaseBoostScreen(navigateToAddXtraBoostsScreen: (String) -> Unit) {
    // Held with remember, so it survives recomposition but goes back to false whenever this
    // composable enters composition again, including after the activity is recreated.
    var openBottomSheet by remember {
        mutableStateOf(false)
    }
    // Used as the accessibility description of the arrow icon
    val addMoreDescription = stringResource(R.string.add_more)

    // Modifier order matters here: padding comes before background, so the outer medium inset
    // stays unpainted, and clickable comes last, so only the padded, painted area reacts to taps.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(FLTheme.dimens.medium)
            .background(color = FLTheme.palette.background)
            .clickable { navigateToAddXtraBoostsScreen("") }
    ) {
        // No bottom padding is set on this row; the gap below it comes from the next row's smaller
        // top padding.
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
            // clearAndSetSemantics replaces this image's semantics with only the test tag, so UI
            // tests find it as releases_logo. The tint recolours the drawable with onSurface, and
            // ContentScale.Inside only shrinks it, never enlarging it beyond its own size inside
            // the larger-sized square.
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
                colorFilter = ColorFilter.tint(FLTheme.palette.onSurface)
            )
            // A Spacer sized only by start padding gives a fixed small horizontal gap between the
            // icon and the title.
            Spacer(modifier = Modifier.padding(start = FLTheme.dimens.small))
            // The test tag lets UI tests locate this title as releases_entry_header.
            Text(
                modifier = Modifier
                    .semanticHeading()
                    .testTag("releases_entry_header"),
                text = stringResource(R.string.releases_entry_title3),
                color = FLTheme.palette.primary,
                style = FLTheme.typography.h1
            )
        }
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
                text = stringResource(R.string.redeem_points),
                color = FLTheme.palette.primary,
                style = FLTheme.typography.h3
            )
            Spacer(modifier = Modifier.padding(start = FLTheme.dimens.small))
            // The parameter description is null because the label is attached through the
            // semantics block below, using addMoreDescription, which was read earlier in
            // composable scope.
            Icon(imageVector = PelvaRelIcons.RightArrowCircle,
                contentDescription = null,
                tint = FLTheme.palette.onSurface,
                modifier = Modifier
                    .size(FLTheme.dimens.larger)
                    .align(Alignment.CenterVertically)
                    .semantics {
                        contentDescription = addMoreDescription
                    }
            )
        }

        // This text has no bottom padding; the space under it comes from the link's largest top
        // padding.
        Text(
            text = stringResource(R.string.releases_add_xtra_desc),
            style = FLTheme.typography.body1,
            color = FLTheme.palette.primary,
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.medium,
                    top = FLTheme.dimens.smaller,
                    end = FLTheme.dimens.medium,
                ),
        )

        // This is the only trigger for the bottom sheet. The click sets openBottomSheet, which
        // recomposes this function and enters the if block at the end.
        TextButtonLink(
            textLabel = stringResource(R.string.releases_btn),
            onClickTextButtonLink = { openBottomSheet = true },
            modifier = Modifier
                .padding(
                    start = FLTheme.dimens.medium,
                    top = FLTheme.dimens.largest,
                    end = FLTheme.dimens.medium,
                    bottom = FLTheme.dimens.medium
                ),
            textStyle = FLTheme.typography.body1,
        )
    }

    // The sheet is composed outside the Column, so it is not part of the card's layout. Resetting
    // the flag in the lambda removes the sheet from composition on the next recomposition.
    if (openBottomSheet) {
        ReleaseBottomSheetContent {
            openBottomSheet = false
        }
    }
}

/*
 * Chooses the headline for a winner screen from a ReleaseEntries value. Won and purchased states
 * show a two-part stacked label, lost or declined states show one uppercased message, and any
 * other entry shows nothing. ScreenLabelSection only picks the branch, while AllYoursLabel builds
 * the stacked label and gives it a single accessibility text. All text is read from localized
 * string resources during composition.
 */
package com.pelvarel.mobileapp.universalapplication.features.winner.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.FLAutoSizeText
import com.pelvarel.mobileapp.core.designsystem.components.FontSizeRange
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.setAccessibilityProps
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The padding argument reaches only the lost-state text; both AllYoursLabel branches ignore it, so
 * changing it has no effect on won or purchased screens.
 */
@Composable
@JvmName("ScreenLabelSection")
internal fun ScreenLabelSection(screen: ReleaseEntries, padding: Dp = FLTheme.dimens.medium) {
    // Two separate branches both call AllYoursLabel, so Awarded, OnlineWon, Confirmed and
    // Purchased render exactly the same; split them before giving one of them its own look.
    when (screen) {
        ReleaseEntries.Awarded,
        ReleaseEntries.OnlineWon -> AllYoursLabel()

        ReleaseEntries.Confirmed,
        ReleaseEntries.Purchased -> AllYoursLabel()

        // minLines and maxLines are both 2, so the text always takes two lines of height whatever
        // its length. softWrap = false stops wrapping at word breaks, so line breaks come only
        // from the text itself. Font size is bounded between the caption and title3H5 sizes.
        ReleaseEntries.Lost,
        ReleaseEntries.Declined,
        ReleaseEntries.OnlineLost,
        -> FLAutoSizeText(
            text = getComposeLocalizedString(R.string.label_next_time).uppercase(),
            fontSizeRange = FontSizeRange(
                min = TypographyTokens.captionSize,
                max = TypographyTokens.title3H5Size,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding),
            color = FLTheme.colors.labelColor,
            textAlign = TextAlign.Center,
            lineHeight = TypographyTokens.lineHeightXLarge,
            maxLines = 2,
            softWrap = false,
            minLines = 2,
            style = FLTheme.typography.caption,
        )

        else -> {
            // Do nothing
        }
    }
}

/**
 * A Box does not stack its children, so both texts sit at the top centre and the second is moved
 * below the first only by its large top padding. If the first text's font grows taller than that
 * padding, the two overlap.
 */
@Composable
internal fun AllYoursLabel() {
    // The accessibility text is the all and yours strings joined by one space, without the
    // uppercasing that the visible texts get.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .mergeDescendants()
            .setAccessibilityProps(
                onClickAction = null,
                accessibilityText = "${getComposeLocalizedString(R.string.all)} ${getComposeLocalizedString(R.string.yours)}",
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        Text(
            text = getComposeLocalizedString(R.string.all).uppercase(),
            color = FLTheme.colors.headlineColor,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.base.copy(fontSize = TypographyTokens.largeTitleH2Size),
        )
        Text(
            text = getComposeLocalizedString(R.string.yours).uppercase(),
            modifier = Modifier.padding(top = FLTheme.dimens.large),
            color = FLTheme.colors.headlineColor,
            textAlign = TextAlign.Center,
            style = FLTheme.typography.base.copy(fontSize = TypographyTokens.largeTitle1Size),
        )
    }
}

/*
 * Builds a LazyItemScope content lambda that shows a points line followed by a subtitle. The first
 * Text joins a localized prefix with a bold, highlighted run holding the points value and a
 * localized suffix. The second Text shows a localized subtitle with smaller top padding and added
 * bottom padding, closing the item.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R

/**
 * points is captured by the returned lambda and rendered through string templating, so any type
 * works and null prints as the text null.
 */
fun rewardsPointsItem(points: Any?): @Composable LazyItemScope.() -> Unit = {
    val annotatedString = buildAnnotatedString {
        // The prefix keeps the Text's pointsTextColor; only the following run gets the highlight
        // color and bold weight.
        append(getComposeLocalizedString(R.string.flx_cash_rewards_points_substring))
        withStyle(
            style = SpanStyle(
                color = FLTheme.palette.pointsHighlightColor,
                fontWeight = FontWeight.Bold,
            )
        ) {
            // The template puts a space on each side of the value, so with points = 120 the
            // highlighted run reads " 120 " followed by the suffix string.
            append(" $points " + getComposeLocalizedString(R.string.flx_cash_rewards_points_substring_available))
        }
    }

    Text(
        text = annotatedString,
        modifier = Modifier.wrapContentSize().padding(
            start = FLTheme.dimens.spacingMedium,
            top = FLTheme.dimens.spacingMedium,
            end = FLTheme.dimens.spacingMedium,
        ),
        color = FLTheme.palette.pointsTextColor,
        style = FLTheme.typography.subtitleText,
    )

    Text(
        modifier = Modifier.wrapContentSize().padding(
            start = FLTheme.dimens.spacingMedium,
            top = FLTheme.dimens.spacingSmall,
            end = FLTheme.dimens.spacingMedium,
            bottom = FLTheme.dimens.spacingMedium,
        ),
        text = getComposeLocalizedString(R.string.subtitle_my_flx_cash_rewards),
        color = FLTheme.palette.subtitleColor,
        style = FLTheme.typography.subtitleText,
    )
}

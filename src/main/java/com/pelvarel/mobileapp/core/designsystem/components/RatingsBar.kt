/*
 * Shows a row of star icons followed by a bracketed review count, with the number of stars parsed
 * from a string. The count is hidden from accessibility services. The caller's modifier sizes each
 * star rather than the row.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun RatingsBar(
    starSize: Dp,
    stars: String,
    reviewCount: Int,
    color: Color,
    modifier: Modifier = Modifier
) {
    Row(
        Modifier,
        Arrangement.spacedBy(FLTheme.dimens.spacingXs, Alignment.Start),
        Alignment.CenterVertically
    ) {

        // Only whole-number strings draw stars: "4" gives four icons, while "4.5" or other
        // non-integer text parses to null and gives none. A negative number also draws nothing,
        // because repeat runs zero times.
        repeat(times = stars.toIntOrNull() ?: 0) {
            Icon(
                painter = painterResource(PelvaRelIcons.Star),
                contentDescription = null,
                modifier = modifier.size(starSize),
                tint = color
            )
        }

        // A count of zero or less leaves only the stars. A count of 12 renders as "(12)", and the
        // empty clearAndSetSemantics block strips that text's semantics.
        if (reviewCount > 0) {
            Text(
                text = "($reviewCount)",
                modifier = Modifier
                    .wrapContentSize(Alignment.Center)
                    .focusable(false)
                    .clearAndSetSemantics {
                    },
                color = FLTheme.colorScheme.base.ratingText,
                textAlign = TextAlign.Start,
                style = FLTheme.typography.ratingCount
            )
        }
    }
}

/*
 * Renders the rating breakdown as one tappable row per star value, highest first, each with a star
 * label, a proportional bar and the raw count. Data goes from the product's rating distribution
 * into a sorted copy, padded with zero counts for 1 to 5 stars. Taps go back out through
 * filterReviewData, and the row whose key equals state.snapShotSelected is highlighted.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.style.TextOverflow
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.hideFromAccessibility
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ProductIncludes
import com.pelvarel.mobileapp.universalapplication.common.ui.CustomLinearProgressIndicator
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.state.PdpReviewRatingState
import java.util.TreeMap

@Composable
fun RatingSnapShotView(
    reviewData: ProductIncludes,
    filterReviewData: (Int?) -> Unit,
    state: PdpReviewRatingState
) {
    // The spacer is emitted even when there is no distribution, so the gap shows with no rows.
    Spacer(modifier = Modifier.padding(top = FLTheme.dimens.sectionSpacing))
    val product = reviewData.product
    // The descending comparator orders rows from 5 stars down to 1. putAll copies the entries into
    // a new map, so the zero-filling below writes to this copy and not to the product's
    // statistics.
    val snapShotMap = product?.reviewStatistics?.ratingDistributionMap?.let { distribution ->
        TreeMap<Int, Int>(compareByDescending { it }).apply { putAll(distribution) }
    }
    // One total is shared by every row's bar and may be null.
    val total = product?.reviewStatistics?.totalReviewCount
    // With a null distribution no rows are drawn at all.
    snapShotMap?.let { map ->
        for (i in 1 until 6) {
            if (map.containsKey(i).not()) { // add missing star ratings with a zero count
                map[i] = 0
            }
        }
        map.forEach { entry ->
            val selected = entry.key == state.snapShotSelected
            val backgroundColor = if (selected) FLTheme.palette.highlight else FLTheme.colors.surface.background
            // Tapping an unselected row passes its star key. Tapping the selected row passes null,
            // so the caller can clear the filter.
            Column(
                modifier =
                Modifier.fillMaxWidth()
                    .wrapContentHeight()
                    .background(backgroundColor)
                    .clickable(
                        onClick = { filterReviewData(entry.key.takeIf { selected.not() }) }
                    )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .wrapContentHeight()
                        .padding(FLTheme.dimens.contentSpacing),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // coerceAtMost below keeps the raised minimum from exceeding the incoming
                    // maximum, which would not form valid constraints.
                    val minWidth = FLTheme.dimens.labelMinWidth
                    Text(
                        text = "${entry.key} ${getComposeLocalizedString(AppResources.string.rating_star)}",
                        modifier = Modifier.layout { measurable, constraints ->
                            // keeps the star label at least the theme's minimum width
                            val placeable = measurable.measure(
                                constraints.copy(
                                    minWidth = minWidth.roundToPx().coerceAtMost(constraints.maxWidth)
                                )
                            )
                            // The reported size is the placeable's own, so the label is the wider
                            // of its text and the minimum, capped by the maximum.
                            layout(placeable.width, placeable.height) {
                                placeable.placeRelative(0, 0)
                            }
                        }.hideFromAccessibility()
                            .withTestTag("snapshot_filter_star"),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = FLTheme.extendedTypography.label
                    )
                    Row(
                        modifier = Modifier.padding(start = FLTheme.dimens.contentSpacing
                        ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Integer division truncates before the float conversion. For example, 7
                        // of 30 gives 700 / 30 = 23, then 23f. With no total or a zero total, no bar is drawn.
                        val percent = total?.takeIf { it > 0 }?.let { (entry.value * 100) / it }?.toFloat()
                        // Dividing by 100 turns the whole-number percent into the 0 to 1 progress
                        // value, so 23f becomes 0.23. weight lets the bar fill the row's remaining
                        // width.
                        percent?.let {
                            CustomLinearProgressIndicator(
                                progress = it / 100,
                                modifier = Modifier.weight(1f)
                            )
                        }
                        Spacer(modifier = Modifier.width(FLTheme.dimens.contentSpacing))
                        // The count is shown as the raw number, not the percentage.
                        Text(
                            text = "${entry.value}",
                            modifier = Modifier.hideFromAccessibility()
                                .withTestTag("snapshot_filter_star"),
                            style = FLTheme.extendedTypography.label
                        )
                    }
                }
            }
        }
    }
}

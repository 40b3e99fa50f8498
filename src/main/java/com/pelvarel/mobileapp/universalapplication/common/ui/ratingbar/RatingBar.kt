/*
 * Draws the same null-guarded FlowRow of stars as PdpRatingbar, but takes its count text style
 * from the theme instead of a parameter. The default star size comes from the theme's medium
 * spacing. `count`, which defaults to 5, goes into the slot that PdpRatingbar fills with `kind`.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.ratingbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
@Suppress("UNUSED_PARAMETER")
fun RatingBar(
    kind: Int,
    rating: Double?,
    reviewCount: Long?,
    modifier: Modifier,
    count: Int = 5,
    color: Long,
    starSize: Float = FLTheme.dimens.spacingMedium.value
) {
    // With no rating, the review count is hidden too.
    if (rating == null) {
        return
    }
    // starSize is a plain Float read from a Dp's value, so converting it back with .dp restores
    // the same size, such as the theme's medium spacing.
    val ratingStarModifier = Modifier
        .size(starSize.dp)

    FlowRow (
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Center
    ) {
        // The same star row as PdpRatingbar's, with the count in the theme's rating-count style.
        PdpRatingBarContent(
            rating,
            ratingStarModifier,
            color,
            count,
            FLTheme.typography.ratingCount,
            reviewCount,
            starSize
        )
    }
}

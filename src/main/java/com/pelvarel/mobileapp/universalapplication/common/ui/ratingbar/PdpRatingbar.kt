/*
 * Draws a rating row only when a rating exists, handing the stars and review count to
 * PdpRatingBarContent inside a FlowRow so they can wrap onto a new line when space runs out. The
 * caller supplies the colour, star size and text style, and `kind` goes into the argument slot
 * where RatingBar passes its `count`.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.ratingbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

@Composable
@Suppress("UNUSED_PARAMETER")
fun PdpRatingbar(
    rating: Double?,
    reviewCount: Long?,
    modifier: Modifier,
    kind: Int = 5,
    color: Long,
    starSize: Float,
    textStyle: TextStyle
){
    // A null rating renders nothing at all, not even the review count, while a rating of 0.0 still
    // renders.
    if (rating == null) {
        return
    }
    // One square size is shared by every star, so a starSize of 16f gives 16.dp by 16.dp.
    val ratingStarModifier = Modifier
        .size(starSize.dp)

    FlowRow (
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.Center
    ) {
        PdpRatingBarContent(
            rating,
            ratingStarModifier,
            color,
            kind,
            textStyle,
            reviewCount,
            starSize
        )
    }
}

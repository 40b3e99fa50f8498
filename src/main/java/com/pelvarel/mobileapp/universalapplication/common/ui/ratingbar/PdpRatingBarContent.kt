package com.pelvarel.mobileapp.universalapplication.common.ui.ratingbar

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.StarHalf
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import kotlin.math.floor

/**
 * The stars and review count that PdpRatingbar lays out in its FlowRow: [maxStars] stars, of which
 * the whole part of [rating] is filled and a remainder of at least one half draws a half star
 * (4.5 gives four full stars, one half star; 4.2 gives four full stars, one empty). A positive
 * [reviewCount] follows the stars as "(12)" in [textStyle], half a star's width away.
 */
@Composable
fun FlowRowScope.PdpRatingBarContent(
    rating: Double,
    starModifier: Modifier,
    color: Long,
    maxStars: Int,
    textStyle: TextStyle,
    reviewCount: Long?,
    starSize: Float
) {
    val tint = Color(color)
    val fullStars = floor(rating).toInt().coerceIn(0, maxStars)
    val halfStar = fullStars < maxStars && rating - fullStars >= 0.5
    for (star in 1..maxStars) {
        val icon = when {
            star <= fullStars -> Icons.Filled.Star
            star == fullStars + 1 && halfStar -> Icons.AutoMirrored.Filled.StarHalf
            else -> Icons.Filled.StarBorder
        }
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = starModifier.align(Alignment.CenterVertically),
            tint = tint
        )
    }
    if ((reviewCount ?: 0L) > 0L) {
        Spacer(modifier = Modifier.width((starSize / 2).dp))
        Text(
            text = "($reviewCount)",
            modifier = Modifier.align(Alignment.CenterVertically),
            style = textStyle
        )
    }
}

/*
 * Draws a horizontal progress bar from two nested boxes: a full-width rounded track and an inner
 * fill whose width is the progress fraction of the track.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color

import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun CustomLinearProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    backgroundColor: Color = FLTheme.palette.progressColor,
    foregroundColor: Color = FLTheme.palette.progressTrackColor,
    shape: RoundedCornerShape = RoundedCornerShape(FLTheme.dimens.progressCornerRadius)
) {
    // Clipping comes before the background, so both the track color and the child fill are cut to
    // the rounded shape.
    Box(
        modifier = modifier
            .clip(shape)
            .background(color = foregroundColor)
            .fillMaxWidth()
            .height(FLTheme.dimens.progressHeight),

        contentAlignment = Alignment.TopStart
    ) {
        // The fill uses backgroundColor. For example, progress 0.25 in a 200dp track gives a 50dp
        // fill from the left edge.
        Box(
            Modifier
                .background(color = backgroundColor)
                .fillMaxHeight()
                .fillMaxWidth(progress)
        )
    }
}

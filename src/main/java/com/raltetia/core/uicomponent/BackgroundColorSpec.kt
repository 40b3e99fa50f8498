/*
 * Supplies the spec for animating a background Color in a Compose transition; the segment is
 * ignored, so every colour change is a tween of the constructor's duration.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class BackgroundColorSpec(
    private val durationMillis: Int
) : @Composable (Transition.Segment<Color>) -> TweenSpec<Color> {
    @Composable
    override fun invoke(segment: Transition.Segment<Color>): TweenSpec<Color> =
        tween(durationMillis = durationMillis)
}

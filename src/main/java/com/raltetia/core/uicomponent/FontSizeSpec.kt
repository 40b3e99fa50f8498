/*
 * Gives a TextUnit font-size transition its spec: each segment, in either direction, animates as a
 * tween of the duration passed in at construction.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit

internal class FontSizeSpec(
    private val durationMillis: Int
) : @Composable (Transition.Segment<TextUnit>) -> TweenSpec<TextUnit> {
    @Composable
    override fun invoke(segment: Transition.Segment<TextUnit>): TweenSpec<TextUnit> =
        tween(durationMillis = durationMillis)
}

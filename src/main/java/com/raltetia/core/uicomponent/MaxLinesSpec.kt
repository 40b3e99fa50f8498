/*
 * Gives an Int max-lines transition its spec, a tween of the constructor's duration for every
 * segment regardless of its start and end.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal class MaxLinesSpec(
    private val durationMillis: Int
) : @Composable (Transition.Segment<Int>) -> TweenSpec<Int> {
    @Composable
    override fun invoke(segment: Transition.Segment<Int>): TweenSpec<Int> =
        tween(durationMillis = durationMillis)
}

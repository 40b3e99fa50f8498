/*
 * Gives a Float alignment-bias transition its animation spec: each state change, whatever the
 * segment, runs as a tween lasting the duration fixed at construction.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal class AlignmentBiasSpec(
    private val durationMillis: Int
) : @Composable (Transition.Segment<Float>) -> TweenSpec<Float> {
    @Composable
    override fun invoke(segment: Transition.Segment<Float>): TweenSpec<Float> =
        tween(durationMillis = durationMillis)
}

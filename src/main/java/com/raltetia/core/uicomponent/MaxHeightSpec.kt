/*
 * Supplies the spec for a maximum-height Dp transition: every change, growing or shrinking, runs
 * as a tween of the constructor's duration.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal class MaxHeightSpec(
    private val durationMillis: Int
) : @Composable (Transition.Segment<Dp>) -> TweenSpec<Dp> {
    @Composable
    override fun invoke(segment: Transition.Segment<Dp>): TweenSpec<Dp> =
        tween(durationMillis = durationMillis)
}

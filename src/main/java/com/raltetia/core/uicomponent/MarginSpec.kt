/*
 * Gives a margin transition, held as PaddingValues, its animation spec: every segment is a tween
 * of the fixed duration, whichever sides of the margin change.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

internal class MarginSpec(
    private val durationMillis: Int
) : @Composable (Transition.Segment<PaddingValues>) -> TweenSpec<PaddingValues> {
    @Composable
    override fun invoke(segment: Transition.Segment<PaddingValues>): TweenSpec<PaddingValues> =
        tween(durationMillis = durationMillis)
}

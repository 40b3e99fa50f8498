/*
 * Gives a FontWeight transition its animation spec, a tween of the constructor's duration for
 * every segment regardless of its start and end weights.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class FontWeightSpec(
    private val durationMillis: Int
) : @Composable (Transition.Segment<FontWeight>) -> TweenSpec<FontWeight> {
    @Composable
    override fun invoke(segment: Transition.Segment<FontWeight>): TweenSpec<FontWeight> =
        tween(durationMillis = durationMillis)
}

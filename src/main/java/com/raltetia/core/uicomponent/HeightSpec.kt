/*
 * Chooses the timing for a Float height transition: it animates over the given duration unless the
 * height is left to fixedHeight or percentHeight alone.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import com.raltetia.core.uimodel.ModifierPropertiesUiModel

internal class HeightSpec(
    private val modifierProperties: ModifierPropertiesUiModel?,
    private val durationMillis: Int
) : @Composable (Transition.Segment<Float>) -> TweenSpec<Float> {
    // Jumps without animation when the height is driven by another height property
    @Composable
    override fun invoke(segment: Transition.Segment<Float>): TweenSpec<Float> =
        if (modifierProperties?.height != null
            || modifierProperties?.fixedHeight == null
            && modifierProperties?.percentHeight == null
        )
            /**
             * && binds tighter than ||: with height set it always animates; with height null, a
             * set fixedHeight or percentHeight gives a 0 ms tween, and null properties animate.
             */
            tween(durationMillis = durationMillis)
        else
            tween(durationMillis = 0)
}

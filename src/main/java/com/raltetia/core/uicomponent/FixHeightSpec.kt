/*
 * Chooses the timing for a fixed-height Dp transition: it animates over the given duration unless
 * the height comes from the height or percentHeight property instead.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.raltetia.core.uimodel.ModifierPropertiesUiModel

internal class FixHeightSpec(
    private val modifierProperties: ModifierPropertiesUiModel?,
    private val durationMillis: Int
) : @Composable (Transition.Segment<Dp>) -> TweenSpec<Dp> {
    // Jumps without animation when the height is driven by another height property
    @Composable
    override fun invoke(segment: Transition.Segment<Dp>): TweenSpec<Dp> =
        if (modifierProperties?.fixedHeight != null
            || modifierProperties?.height == null
            && modifierProperties?.percentHeight == null
        )
            /**
             * && binds tighter than ||, so this animates when fixedHeight is set or when neither
             * height nor percentHeight is; null properties animate, while height set with
             * fixedHeight null gives a 0 ms jump.
             */
            tween(durationMillis = durationMillis)
        else
            tween(durationMillis = 0)
}

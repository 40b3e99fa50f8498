/*
 * Chooses the timing for a fixed-width Dp transition: it animates over the given duration unless
 * the width comes from the width or percentWidth property instead.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.raltetia.core.uimodel.ModifierPropertiesUiModel

internal class FixWidthSpec(
    private val modifierProperties: ModifierPropertiesUiModel?,
    private val durationMillis: Int
) : @Composable (Transition.Segment<Dp>) -> TweenSpec<Dp> {
    // Jumps without animation when the width is driven by another width property
    @Composable
    override fun invoke(segment: Transition.Segment<Dp>): TweenSpec<Dp> =
        if (modifierProperties?.fixedWidth != null
            || modifierProperties?.width == null
            && modifierProperties?.percentWidth == null
        )
            /**
             * && binds tighter than ||, so this animates when fixedWidth is set or when neither
             * width nor percentWidth is; null properties animate, while width set with fixedWidth
             * null gives a 0 ms jump.
             */
            tween(durationMillis = durationMillis)
        else
            tween(durationMillis = 0)
}

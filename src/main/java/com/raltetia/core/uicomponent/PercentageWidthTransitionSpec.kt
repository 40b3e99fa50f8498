package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import com.raltetia.core.uimodel.ModifierPropertiesUiModel

/**
 * Tween transition animation on the percentWidth in the modifier.
 * Runs instantly when no percentage width is set but a width or fixed width is.
 */
internal class PercentageWidthTransitionSpec(
    private val model: ModifierPropertiesUiModel?,
    private val duration: Int,
) : (Transition.Segment<Any?>) -> TweenSpec<Any?> {
    override fun invoke(segment: Transition.Segment<Any?>): TweenSpec<Any?> =
        when {
            // When only an absolute or fixed width is set, the percentage animation is skipped so
            // it does not compete with the width animation. With a null model this check fails and
            // the full duration is used.
            model?.percentWidth == null && (model?.width != null || model?.fixedWidth != null) -> {
                // A zero-length tween jumps straight to the target value.
                tween(
                    0,
                )
            }
            else -> {
                tween(
                    duration,
                )
            }
        }
}

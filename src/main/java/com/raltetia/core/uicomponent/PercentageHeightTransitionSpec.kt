package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import com.raltetia.core.uimodel.ModifierPropertiesUiModel

/**
 * Tween transition animation on the percentHeight in the modifier.
 * Runs instantly when no percentage height is set but a height or fixed height is.
 */
internal class PercentageHeightTransitionSpec(
    private val model: ModifierPropertiesUiModel?,
    private val duration: Int,
) : (Transition.Segment<Any?>) -> TweenSpec<Any?> {
    override fun invoke(segment: Transition.Segment<Any?>): TweenSpec<Any?> =
        when {
            // When only an absolute or fixed height is set, the percentage animation is skipped so
            // it does not compete with the height animation. With a null model this check fails
            // and the full duration is used.
            model?.percentHeight == null && (model?.height != null || model?.fixedHeight != null) -> {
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

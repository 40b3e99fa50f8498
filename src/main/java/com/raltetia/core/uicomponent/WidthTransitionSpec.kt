package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import com.raltetia.core.uimodel.ModifierPropertiesUiModel

/**
 * Tween transition animation on the width in the modifier.
 * Runs instantly when no width is set but a fixed or percentage width is.
 */
internal class WidthTransitionSpec(
    private val model: ModifierPropertiesUiModel?,
    private val duration: Int,
) : (Transition.Segment<Any?>) -> TweenSpec<Any?> {
    override fun invoke(segment: Transition.Segment<Any?>): TweenSpec<Any?> =
        when {
            // When a fixed or percentage width is set instead, the width change jumps to its
            // target. A null model fails this check and keeps the full duration.
            model?.width == null && (model?.fixedWidth != null || model?.percentWidth != null) -> {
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

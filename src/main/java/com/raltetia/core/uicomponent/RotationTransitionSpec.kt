/*
 * Gives every rotation change in the modifier a tween of the configured length, whatever the
 * segment's start or end state.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Tween transition animation on the rotation in the modifier
 */
internal class RotationTransitionSpec(
    private val duration: Int,
) : (Transition.Segment<Any?>) -> TweenSpec<Any?> {
    /**
     * The segment is ignored, so forward and backward changes animate alike.
     */
    override fun invoke(segment: Transition.Segment<Any?>): TweenSpec<Any?> =
        tween(
            duration,
        )
}

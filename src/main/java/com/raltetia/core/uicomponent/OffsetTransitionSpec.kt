package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Tween transition animation on the offset in the modifier
 */
internal class OffsetTransitionSpec(
    private val duration: Int,
) : (Transition.Segment<Any?>) -> TweenSpec<Any?> {
    /**
     * Every segment gets the same tween of duration milliseconds, whatever its initial and target
     * states are.
     */
    override fun invoke(segment: Transition.Segment<Any?>): TweenSpec<Any?> = tween(
        duration,
    )
}

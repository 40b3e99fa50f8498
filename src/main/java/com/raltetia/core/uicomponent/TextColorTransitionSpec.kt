/*
 * Animates text color changes with a plain tween whose length is fixed when the spec is built.
 */
package com.raltetia.core.uicomponent

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Tween transition animation on the text color
 */
internal class TextColorTransitionSpec(
    private val duration: Int,
) : (Transition.Segment<Any?>) -> TweenSpec<Any?> {
    /**
     * The segment's states are not read, so every color change runs for the same duration.
     */
    override fun invoke(segment: Transition.Segment<Any?>): TweenSpec<Any?> {
        return tween(
            duration,
        )
    }
}

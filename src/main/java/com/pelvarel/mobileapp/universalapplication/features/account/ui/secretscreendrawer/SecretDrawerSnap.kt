/*
 * Settles the drawer after a drag: fast motion springs to a target, and slow motion halts it.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import kotlin.math.abs

class SecretDrawerSnap(private val state: DrawerState, private val velocity: Float) {
    suspend operator fun invoke() {
        // Only speeds above 300 animate; for example, 450 targets progress, -450 targets 0, and
        // 200 stops.
        if (abs(velocity) > 300f) {
            val target = if (velocity > 0) state.progress else 0f
            state.animatable.animateTo(
                targetValue = target,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioLowBouncy,
                    stiffness = Spring.StiffnessMedium,
                    visibilityThreshold = 1f
                ),
                initialVelocity = velocity
            )
        } else {
            // Stops any running animation, leaving the value where it is.
            state.animatable.stop()
        }
    }
}

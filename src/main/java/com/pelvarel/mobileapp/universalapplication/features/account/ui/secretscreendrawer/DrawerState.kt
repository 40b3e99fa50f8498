/*
 * Holds a progress value that starts at 0 and either snaps instantly to a given value or springs
 * to targetProgress.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring

/**
 * State representing the drawer's animation state
 */
class DrawerState {
    private val animatable = Animatable(0f)
    /**
     * Read only when animateProgress runs, so set it before that call.
     */
    var targetProgress: Float = 0f

    suspend fun animateProgress() {
        animatable.animateTo(
            targetValue = targetProgress,
            animationSpec = spring(
                dampingRatio = 1f,
                stiffness = 1500f
            )
        )
    }

    // Instantly sets the progress without animating
    suspend fun setProgress(progress: Float) {
        animatable.snapTo(progress)
    }

    companion object
}

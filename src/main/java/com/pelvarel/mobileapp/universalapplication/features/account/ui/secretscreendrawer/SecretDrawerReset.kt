/*
 * Springs the drawer animatable back to 0 with medium bouncy damping and medium-low stiffness; the
 * call suspends until the spring settles or is interrupted.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

class SecretDrawerReset(private val state: DrawerState) {
    suspend operator fun invoke() {
        state.animatable.animateTo(
            targetValue = 0f,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioMediumBouncy,
                stiffness = Spring.StiffnessMediumLow
            )
        )
    }
}

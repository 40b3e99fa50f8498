/*
 * Stores offset as progress, then sets the animatable's bounds to 0 through that offset.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

class SecretDrawerSetProgress(private val state: DrawerState, private val offset: Float) {
    suspend operator fun invoke() {
        state.progress = offset
        state.animatable.updateBounds(0f, state.progress)
    }
}

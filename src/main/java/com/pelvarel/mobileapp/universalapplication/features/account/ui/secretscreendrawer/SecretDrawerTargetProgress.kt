package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

/**
 * Given the horizontal offset accumulated since the drag started by SecretDrawerDragGesture.
 */
class SecretDrawerTargetProgress(private val state: DrawerState, private val targetOffset: Float) {
    suspend operator fun invoke() {
        state.setProgress(targetOffset)
    }
}

/*
 * Suspending wrapper that passes offset to DrawerState.setProgress with no other logic.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

class SecretDrawerDragProgress(private val state: DrawerState, private val offset: Float) {
    suspend operator fun invoke() {
        state.setProgress(offset)
    }
}

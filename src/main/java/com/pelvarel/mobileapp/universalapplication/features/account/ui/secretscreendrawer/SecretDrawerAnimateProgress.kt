/*
 * Suspending wrapper that delegates to DrawerState.animateProgress with no added logic.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

class SecretDrawerAnimateProgress(private val state: DrawerState) {
    suspend operator fun invoke() {
        state.animateProgress()
    }
}

/*
 * Suspends on DrawerState.animateProgress, adding nothing; same delegation as
 * SecretDrawerAnimateProgress.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

class SecretDrawerSettle(private val state: DrawerState) {
    suspend operator fun invoke() {
        state.animateProgress()
    }
}

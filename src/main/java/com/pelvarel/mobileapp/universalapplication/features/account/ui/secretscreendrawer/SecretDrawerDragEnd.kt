/*
 * Launches SecretDrawerSnap in the given scope, so invoke returns at once; dragAmount is passed as
 * the snap velocity.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SecretDrawerDragEnd(private val dragAmount: Float, private val scope: CoroutineScope, private val state: DrawerState) {
    operator fun invoke() {
        scope.launch {
            SecretDrawerSnap(state, dragAmount).invoke()
        }
    }
}

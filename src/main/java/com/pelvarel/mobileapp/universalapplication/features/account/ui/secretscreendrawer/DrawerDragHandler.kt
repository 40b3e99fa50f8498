/*
 * Turns horizontal drags into secret-drawer animation: every drag event is consumed, and only
 * negative drag amounts launch an animation in the given scope.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the function type, so an instance can be passed directly wherever a (change, drag
 * amount) callback is expected.
 */
class DrawerDragHandler(
    val drawerState: DrawerState,
    val scope: CoroutineScope
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, horizontalDrag: Float) {
        change.consume()
        val shouldAnimateDrawer = horizontalDrag < 0
        if (shouldAnimateDrawer) {
            scope.launch {
                drawerState.animateSecretDrawer(horizontalDrag)
            }
        }
    }
}

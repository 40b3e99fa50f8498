/*
 * Turns pointer drags into drawer motion: each drag step launches SecretDrawerTargetProgress with
 * the running horizontal total, and release launches SecretDrawerReset to spring back to 0.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SecretDrawerDragGesture(
    private val scope: CoroutineScope,
    private val state: DrawerState
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Running sum of x deltas, zeroed on each drag start; for example, deltas 10 then -4 give
        // a target of 6.
        var dragOffset = 0f
        detectDragGestures(
            onDragStart = { dragOffset = 0f },
            onDragEnd = {
                scope.launch { SecretDrawerReset(state).invoke() }
            },
            onDrag = { _, dragAmount ->
                dragOffset += dragAmount.x
                val target = dragOffset
                scope.launch { SecretDrawerTargetProgress(state, target).invoke() }
            }
        )
    }
}

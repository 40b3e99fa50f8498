package com.raltetia.roktsdk.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

/**
 * Processes a pointer event sequence at [pass].
 *
 * Waits for [awaitFirstDown] at that pass, then collects subsequent events at the
 * same [pass] until no change of the first pointer is still pressed. Invokes [onTap]
 * whenever the first change of an event belongs to that pointer and is released.
 */
internal suspend fun AwaitPointerEventScope.awaitTapAndRelease(pass: PointerEventPass, onTap: () -> Unit) {
    val down = awaitFirstDown(pass = pass)
    while (true) {
        val event = awaitPointerEvent(pass = pass)
        // Only the first change is checked for the tap. If the down pointer is listed later, its
        // release still ends the loop below, with no tap.
        val change = event.changes[0]
        // This fires at most once, since the same release also leaves no pressed down pointer and
        // breaks the loop.
        if (change.id == down.id && !change.pressed) {
            onTap()
        }
        if (event.changes.none { it.id == down.id && it.pressed }) {
            break
        }
    }
}

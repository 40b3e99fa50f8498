/*
 * Composable that forwards each lifecycle event of the current lifecycle owner to onEvent while it
 * is in the composition, and calls onCleanup whenever that observer is removed.
 */
package com.pelvarel.mobileapp.universalapplication.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun AppEventListener(
    onEvent: (Lifecycle.Event) -> Unit,
    onCleanup: () -> Unit = {}
) {
    val currentOnEvent by rememberUpdatedState(onEvent)
    val currentLifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // The effect is keyed on the owner: when the owner changes, the old observer is removed and
    // onCleanup runs before the new lifecycle is observed, while a new onEvent lambda alone never
    // re-registers.
    DisposableEffect(currentLifecycleOwner) {
        val currentLifecycle = currentLifecycleOwner.lifecycle
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            currentOnEvent(event)
        }
        currentLifecycle.addObserver(lifecycleObserver)
        onDispose {
            currentLifecycle.removeObserver(lifecycleObserver)
            onCleanup()
        }
    }
}

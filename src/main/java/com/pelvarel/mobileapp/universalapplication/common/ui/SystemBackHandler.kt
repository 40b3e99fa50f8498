/*
 * Takes the system back press while this composable is in the composition and passes it to the
 * latest onBackPressed lambda.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun SystemBackHandler(
    onBackPressed: () -> Unit,
    enabled: Boolean = true,
) {
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    // The callback below is created only once, so it reads this state to call the newest lambda
    // without being registered again.
    val currentOnBackPressed = rememberUpdatedState(onBackPressed)

    val backPressedCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                currentOnBackPressed.value()
            }
        }
    }

    // Registers the callback again when the dispatcher changes and removes it on disposal, so back
    // presses stop being taken after leaving the composition. Without a dispatcher owner, nothing
    // is registered.
    DisposableEffect(dispatcher) {
        dispatcher?.addCallback(backPressedCallback)
        onDispose {
            backPressedCallback.remove()
        }
    }
}

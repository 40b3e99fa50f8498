/*
 * Reacts to lifecycle events using a Compose state cell whose content depends on kind. With kind 0
 * the state holds a callback that receives every event. With any other kind it holds a nullable
 * Camera, whose torch is switched off on ON_STOP and left alone on other events.
 */
package com.pelvarel.mobileapp.universalapplication.common

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.TorchState

class LifecycleEventHandler(private val state: MutableState<Any?>, private val kind: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // The state is read on each event, so replacing its value takes effect from the
                // next event.
                val onResume = state.value as (Lifecycle.Event) -> Unit
                onResume(event)
            }

            else -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    val camera = state.value as Camera?
                    camera?.desiredTorchState = TorchState.OFF
                }
            }
        }
    }
}

/*
 * Adapts Compose MutableState holders into plain one-argument functions, so a state write can be
 * passed wherever a callback is expected; each invoke writes immediately.
 */
package com.pelvarel.mobileapp.universalapplication.features.bag.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle

class BagStateSetter<T>(
    private val state: MutableState<T>,
) : Function1<T, Unit> {
    override fun invoke(value: T) {
        state.value = value
    }
}

class LifecycleResumeStateSetter(
    private val state: MutableState<Boolean>,
) : Function1<Lifecycle.Event, Unit> {
    override fun invoke(event: Lifecycle.Event) {
        // Every event except ON_RESUME writes false, including ON_START and ON_CREATE.
        state.value = when (event) {
            Lifecycle.Event.ON_RESUME -> true
            else -> false
        }
    }
}

class TrueStateSetter(
    private val state: MutableState<Boolean>,
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        // Always writes true, whatever Int arrives.
        state.value = true
    }
}

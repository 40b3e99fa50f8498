// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.api.visibility

import io.heap.core.api.contract.ActivityInfo
import io.heap.core.api.contract.AppVisibilityStateChangeListener
import java.util.concurrent.CopyOnWriteArrayList

/** Whether the app is in the foreground, and who is told when that changes. */
class AppVisibilityManager {
    enum class AppVisibilityState { FOREGROUNDED, BACKGROUNDED }

    private val listeners = CopyOnWriteArrayList<AppVisibilityStateChangeListener>()

    var state: AppVisibilityState = AppVisibilityState.BACKGROUNDED
        private set

    fun addListener(listener: AppVisibilityStateChangeListener) {
        listeners.add(listener)
    }

    fun update(state: AppVisibilityState) {
        if (state == this.state) return
        this.state = state
        listeners.forEach { it.onAppVisibilityStateChange(state) }
    }
}

/** Keeps the activity on screen and tells listeners when it changes. */
class CurrentActivityTracker {
    fun interface Listener {
        fun onActivityUpdated(info: ActivityInfo?)
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    var current: ActivityInfo? = null
        private set

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun update(info: ActivityInfo?) {
        current = info
        listeners.forEach { it.onActivityUpdated(info) }
    }
}

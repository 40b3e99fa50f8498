/*
 * Implements the HeapApi and WebViewSettingsHandler contracts in one internal class. It keeps two
 * listener objects as fields, one for app visibility state changes and one for current activity
 * updates. It also has a helper that builds a suspend block for a coroutine scope, and that block
 * calls onStopRecording on the Source of one map entry only when it is run, not when it is built.
 */
package io.heap.core.api

import io.heap.core.HeapJsSettings
import io.heap.core.api.contract.ActivityInfo
import io.heap.core.api.contract.AppVisibilityStateChangeListener
import io.heap.core.api.contract.HeapApi
import io.heap.core.api.plugin.contract.Source
import io.heap.core.api.visibility.AppVisibilityManager
import io.heap.core.api.visibility.CurrentActivityTracker
import io.heap.core.web.contract.WebViewSettingsHandler
import java.util.Date
import kotlinx.coroutines.CoroutineScope

internal class HeapApiImpl : HeapApi, WebViewSettingsHandler {
    override fun a(heapJsSettings: HeapJsSettings, timestamp: Date?) {
        throw NullPointerException()
    }

    /**
     * Created once during construction, so every read of this field returns the same listener
     * object for this instance.
     */
    private val appVisibilityStateChangeListener = object : AppVisibilityStateChangeListener {
        override fun onAppVisibilityStateChange(state: AppVisibilityManager.AppVisibilityState) {
            Date()
            throw NullPointerException()
        }
    }

    private val currentActivityTrackerListener = object : CurrentActivityTracker.Listener {
        override fun onActivityUpdated(info: ActivityInfo?) {
            throw NullPointerException()
        }
    }

    // Coroutine body that stops recording for a single registered source.
    private fun handleChangesStopRecording(
            entry: MutableMap.MutableEntry<String, Source>): suspend CoroutineScope.() -> Unit = {
        entry.value.onStopRecording()
    }
}

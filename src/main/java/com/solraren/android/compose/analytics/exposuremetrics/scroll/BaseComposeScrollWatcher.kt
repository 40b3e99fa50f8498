/*
 * Polls a Compose node's scroll state on a coroutine and notifies scroll listeners whenever a
 * subclass-defined snapshot of that state changes. startMonitoring runs a loop that gets the
 * current ScrollableState from resolveScrollState, turns it into a snapshot with
 * extractScrollInfo, and calls notifyScrollListener once for each distinct snapshot. A null
 * snapshot ends the loop, and then onMonitoringEnd runs. resolveScrollState looks the scroll state
 * up again only when the node's SaveableStateRegistry instance changes, and it passes each new
 * registry to onRegistryChanged.
 */
package com.solraren.android.compose.analytics.exposuremetrics.scroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import com.solraren.android.compose.ComposeUiNode
import com.solraren.android.compose.utils.ComposeUiNodeImpl
import com.solraren.android.compose.utils.fromLayoutNode
import com.solraren.android.core.communication.analytics.exposuremetrics.scroll.ScrollWatcher
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.utils.Debouncer
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal abstract class BaseComposeScrollWatcher<T>(
    protected val nodeHolder: ComposeUiNodeImpl.LayoutNodeStateProvider,
    debouncer: Debouncer,
    protected val onMonitoringEnd: () -> Unit,
    private val scope: CoroutineScope,
) : ScrollWatcher(debouncer) {
    protected var monitorJob: Job? = null
    /**
     * Held weakly so the cached registry and scroll state do not keep those objects reachable.
     */
    private var lastRegistry: WeakReference<SaveableStateRegistry?> = WeakReference(null)
    private var lastScrollState: WeakReference<ScrollableState?> = WeakReference(null)

    final override fun reset() {
        // Cancelling the job runs the finally block in startMonitoring, so reset also triggers
        // onMonitoringEnd.
        monitorJob?.cancel()
        monitorJob = null
        super.reset()
    }

    protected fun resolveScrollState(): ScrollableState? {
        val previousRegistry = lastRegistry.get()
        val currentRegistry = nodeHolder.reference.get()?.compositionLocalMap?.get(LocalSaveableStateRegistry)
        // Compares by identity, so the scroll state is looked up again only for a new registry
        // instance; a missing registry leaves the cache untouched.
        if (currentRegistry != null && currentRegistry !== previousRegistry) {
            lastRegistry = WeakReference(currentRegistry)
            logger.debug("New registry: ${System.identityHashCode(currentRegistry)}, old ${System.identityHashCode(previousRegistry)} for ${this.javaClass.simpleName}")
            val previousScrollState = lastScrollState.get()
            val currentScrollState = nodeHolder.reference.get()?.let { fromLayoutNode(it, ComposeUiNode.Context()).scrollInfo().scrollableState }
            // If the lookup gives null or the same instance, the previously cached scroll state
            // stays in use.
            if (currentScrollState != null && currentScrollState !== previousScrollState) {
                lastScrollState = WeakReference(currentScrollState)
                logger.debug("New scroll state: ${System.identityHashCode(currentScrollState)}, old: ${System.identityHashCode(previousScrollState)} for ${this.javaClass.simpleName}")
            }
            // Runs for every new registry instance, even when the scroll state itself did not
            // change.
            onRegistryChanged(currentRegistry)
        }
        return lastScrollState.get()
    }

    protected abstract fun extractScrollInfo(state: ScrollableState?): T?

    protected abstract fun onRegistryChanged(registry: SaveableStateRegistry)

    protected fun startMonitoring() {
        // Cancels any earlier loop so only one poll runs per watcher.
        monitorJob?.cancel()
        monitorJob = scope.launch {
            logger.debug("Starting monitoring ${this@BaseComposeScrollWatcher}")
            try {
                // Polls the scroll state every 60 ms until it can no longer be read
                flow<T> {
                    while (true) {
                        val state = resolveScrollState()
                        // Returning null ends the flow normally, so collection finishes and the
                        // finally block runs.
                        val newValue = extractScrollInfo(state) ?: break
                        emit(newValue)
                        delay(60)
                    }
                }
                    .distinctUntilChanged()
                    .collect {
                        // Runs only when the snapshot differs from the previous one by equals, so
                        // a list that is not moving produces no notifications.
                        notifyScrollListener()
                    }
            } finally {
                logger.debug("End monitoring ${this@BaseComposeScrollWatcher}")
                onMonitoringEnd()
            }
        }
    }

    interface NodeStateProvider

    companion object {
        private val logger: Logger = Logger("BaseComposeScrollWatcher")
    }
}

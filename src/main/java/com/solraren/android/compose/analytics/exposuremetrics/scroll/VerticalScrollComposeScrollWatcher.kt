package com.solraren.android.compose.analytics.exposuremetrics.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import com.solraren.android.compose.utils.ComposeUiNodeImpl
import com.solraren.android.core.utils.Debouncer
import kotlinx.coroutines.CoroutineScope

/**
 * Watches scroll events in a Compose Vertical Scrolling List.
 * It keeps track of the vertical scroll offset,
 * providing a way to monitor and handle scroll-related events.
 */
internal class VerticalScrollComposeScrollWatcher(
    nodeHolder: ComposeUiNodeImpl.LayoutNodeStateProvider,
    debouncer: Debouncer,
    onMonitoringEnd: () -> Unit,
    scope: CoroutineScope,
) : BaseComposeScrollWatcher(nodeHolder, debouncer, onMonitoringEnd, scope) {
    override fun getScrollX(): Int = 0

    override fun getScrollY(): Int {
        // Reads 0 when the node's state is not a ScrollState.
        return (resolveScrollState() as? ScrollState)?.value ?: 0
    }

    /**
     * Nothing to save: the offset is read from ScrollState on every call.
     */
    override fun onRegistryChanged(registry: SaveableStateRegistry) {}

    override fun extractScrollInfo(state: ScrollableState?): Int? {
        return (state as? ScrollState)?.value
    }
}

/*
 * Measures how far a lazy list has scrolled vertically. It adds the first visible item's scroll
 * offset to per-index values remembered from every item that has been visible. Polling starts as
 * soon as the object is constructed, on the Main dispatcher. getScrollY recomputes only when the
 * key of first index, first offset and visible count changes; otherwise it returns the cached
 * result. onRegistryChanged restores the remembered values from the saveable registry and
 * registers a provider that writes them back.
 */
package com.solraren.android.compose.analytics.exposuremetrics.scroll

import android.util.SparseIntArray
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import com.solraren.android.compose.utils.ComposeUiNodeImpl
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.utils.Debouncer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Scroll watcher that can reach into SaveableState and get the information from the LazyColumn
 * that is needed to compute its total scroll.
 * It does so very repeatedly.
 */
internal class LazyColumnScrollWatcher constructor(
    nodeHolder: ComposeUiNodeImpl.LayoutNodeStateProvider,
    debouncer: Debouncer,
    onMonitoringEnd: ComposeUiNodeImpl.ScrollWatcherRemover
) : BaseComposeScrollWatcher<Triple<Int, Int, Int>>(nodeHolder, debouncer, onMonitoringEnd, CoroutineScope(Dispatchers.Main)) {
    /**
     * Maps item index to the value taken from its layout info; SparseIntArray returns 0 for an
     * index that was never stored.
     */
    private val itemOffsets = SparseIntArray()
    /**
     * Starts at -1 values that a real list index never produces, so the first call always
     * computes.
     */
    private var lastKey = Triple<Int, Int, Int>(-1, -1, -1)
    private var lastOffset = 0

    init {
        startMonitoring()
    }

    override fun getScrollX(): Int {
        return 0
    }

    override fun getScrollY(): Int {
        // Without a LazyListState or a key, the last computed offset is returned unchanged.
        val state = resolveScrollState() as? LazyListState ?: return lastOffset
        val newKey = extractScrollInfo(state) ?: return lastOffset
        if (newKey == lastKey) {
            return lastOffset
        }
        var differentVerticalOffsets: Int
        synchronized(itemOffsets) {
            // Each visible item overwrites its stored value, so the values follow the latest
            // layout.
            state.layoutInfo.visibleItemsInfo.forEach { itemInfo ->
                itemOffsets.put(itemInfo.index, itemInfo.a())
            }
            // Scroll offset of the first visible item plus the stored values of all items above it
            val first = state.firstVisibleItemIndex
            differentVerticalOffsets = state.firstVisibleItemScrollOffset
            // Example: first index 3, scroll offset 40 and stored values 100, 100 and 120 give
            // 360; indices never seen add 0.
            for (i in 0 until first) {
                differentVerticalOffsets += itemOffsets[i]
            }
        }
        lastOffset = differentVerticalOffsets
        lastKey = newKey
        return differentVerticalOffsets
    }

    override fun onRegistryChanged(registry: SaveableStateRegistry) {
        try {
            // Accepts only an ArrayList, whose positions are taken as item indices.
            val savedHeights = registry.consumeRestored(KEY)
            if (savedHeights is ArrayList<*>) {
                try {
                    synchronized(itemOffsets) {
                        // Clearing lastKey forces the next getScrollY to recompute with the
                        // restored values.
                        lastKey = Triple(-1, -1, -1)
                        itemOffsets.clear()
                        // A non-numeric element throws here and is logged by the inner catch.
                        savedHeights.forEachIndexed { index, item -> itemOffsets.put(index, (item as Number).toInt()) }
                    }
                } catch (e: Throwable) {
                    logger.d("consumeRestored", e)
                }
            }
            registry.registerProvider(KEY) {
                try {
                    synchronized(itemOffsets) {
                        // Values are written for every index from 0 up to the highest stored index,
                        // with unseen indices written as 0, so list position matches item index.
                        val count = if (itemOffsets.size() == 0) 0 else itemOffsets.keyAt(itemOffsets.size() - 1) + 1
                        ArrayList<Int>(count).apply {
                            for (i in 0 until count) {
                                this += itemOffsets[i]
                            }
                        }
                    }
                } catch (e: Throwable) {
                    logger.d("registerProvider", e)
                    // Returns null instead of a list if building it fails.
                    null
                }
            }
        } catch (e: Exception) {
            logger.d("handleSavedState", e)
        }
    }

    /**
     * The triple is the change key used by both the poll loop and getScrollY; a non-LazyListState
     * gives null and ends polling.
     */
    override fun extractScrollInfo(state: ScrollableState?) = (state as? LazyListState)
        ?.let { Triple(it.firstVisibleItemIndex, it.firstVisibleItemScrollOffset, it.layoutInfo.visibleItemsInfo.size) }

    companion object {
        /**
         * The same key is used both to restore the values and to register the provider.
         */
        private const val KEY = "LazyColumnScrollWatcher"
        private val logger = Logger("LazyColumnScrollWatcher")
    }
}

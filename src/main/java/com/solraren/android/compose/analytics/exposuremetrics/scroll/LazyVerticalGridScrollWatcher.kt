/*
 * Estimates the absolute vertical scroll offset of a LazyGridState, which only exposes the first
 * visible item and its offset within that item. getScrollY records the row of every item it has
 * seen and the tallest item in each row. It then adds the heights of all rows above the first
 * visible item to that item's offset. onRegistryChanged saves and restores both tables through a
 * SaveableStateRegistry, and both tables are guarded by the itemLines monitor. The horizontal
 * offset is always 0.
 */
package com.solraren.android.compose.analytics.exposuremetrics.scroll

import android.util.SparseIntArray
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import com.solraren.android.compose.utils.ComposeUiNodeImpl
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.utils.Debouncer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Watches scroll events in a Compose LazyVerticalGrid.
 * It keeps track of the line of each visible item and the largest item height per line,
 * providing a way to monitor and handle scroll-related events.
 */
internal class LazyVerticalGridScrollWatcher(
    nodeHolder: ComposeUiNodeImpl.LayoutNodeStateProvider,
    debouncer: Debouncer,
    scrollWatcherRemover: () -> Unit,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
) : BaseComposeScrollWatcher(
    nodeHolder = nodeHolder,
    debouncer = debouncer,
    onMonitoringEnd = scrollWatcherRemover,
    scope = coroutineScope
) {
    companion object {
        private const val SCROLL_WATCHER_IDENTIFIER = "LazyVerticalGridScrollWatcher"
        private val logger = Logger("LazyVerticalGridScrollWatcher")
    }

    /**
     * Last computed offset, returned unchanged while the grid state is unavailable or has not
     * changed.
     */
    private var scrollOffset: Int = 0
    /**
     * Maps item index to grid row; entries accumulate as items become visible and are cleared only
     * on restore.
     */
    private val itemLines = SparseIntArray()
    private val lineSizes = SparseIntArray()
    /**
     * Snapshot from extractScrollInfo at the last recompute; the -1 sentinel forces the first call
     * to recompute.
     */
    private var lastState: Triple<Int, Int, Int>? = Triple(-1, -1, -1)

    init {
        startMonitoring()
    }

    override fun getScrollX(): Int = 0

    override fun getScrollY(): Int {
        val stateHolder = resolveScrollState() as? LazyGridState ?: return scrollOffset

        // Recomputes only when the first visible index, its offset or the visible item count
        // differs from the last pass.
        extractScrollInfo(stateHolder)?.takeIf { it != lastState }?.let { state ->
            synchronized(itemLines) {
                stateHolder.layoutInfo.visibleItemsInfo.forEach { item ->
                    val index = item.index
                    val line = item.row

                    if (line != -1) itemLines.put(index, line)

                    val maxMCs = item.size.height

                    // Keeps the tallest item seen in each row, since a row is as tall as its
                    // largest cell.
                    if ((maxMCs > lineSizes.get(line))) lineSizes.put(line, maxMCs)
                }

                val sIndex = stateHolder.firstVisibleItemIndex
                // An index with no recorded row reads as 0, so no row heights are added for it.
                val sLine = itemLines.get(sIndex)
                var sOffset = stateHolder.firstVisibleItemScrollOffset

                // Add the heights of all lines above the first visible one
                for (i in 0 until sLine) {
                    // For example, rows 0 and 1 with heights 200 and 150, and a first item on row
                    // 2 scrolled by 40, give 390; rows never seen count as 0.
                    sOffset += lineSizes.get(i)
                }

                scrollOffset = sOffset
            }

            lastState = state
        }

        return scrollOffset
    }

    override fun onRegistryChanged(registry: SaveableStateRegistry) {
        try {
            // Reads the restored item-row list first and the row-height list second, matching the
            // order in which the two providers are registered below.
            val rItemLines = registry.consumeRestored(SCROLL_WATCHER_IDENTIFIER) as? ArrayList<*>
            if (rItemLines != null) {
                runCatching {
                    synchronized(itemLines) {
                        // Resets the snapshot so that the next getScrollY recomputes using the
                        // restored rows.
                        lastState = Triple(-1, -1, -1)
                        itemLines.clear()
                        rItemLines.forEachIndexed { index, item ->
                            itemLines.put(index, (item as Number).toInt())
                        }
                    }
                }.exceptionOrNull()?.let { throwable -> logger.d("consumeRestored", throwable) }
            }

            val rLineSizes = registry.consumeRestored(SCROLL_WATCHER_IDENTIFIER) as? ArrayList<*>
            if (rLineSizes != null) {
                runCatching {
                    synchronized(itemLines) {
                        lineSizes.clear()
                        rLineSizes.forEachIndexed { index, item ->
                            lineSizes.put(index, (item as Number).toInt())
                        }
                    }
                }.exceptionOrNull()?.let { throwable -> logger.d("consumeRestored", throwable) }
            }

            registry.registerProvider(SCROLL_WATCHER_IDENTIFIER) {
                runCatching {
                    synchronized(itemLines) {
                        // Writes a dense list from index 0 to the highest key, filling gaps with
                        // -1; keys 0, 1 and 5 give six entries.
                        val size = if (itemLines.size() == 0) 0 else itemLines.keyAt(itemLines.size() - 1) + 1
                        val list = ArrayList<Int>(size)
                        for (i in 0 until size) list.add(itemLines.get(i, -1))
                        list
                    }
                }.onFailure { throwable -> logger.d("registerProvider", throwable) }.getOrNull()
            }

            registry.registerProvider(SCROLL_WATCHER_IDENTIFIER) {
                runCatching {
                    synchronized(itemLines) {
                        // Gaps in this list are filled with 0, the default height.
                        val size = if (lineSizes.size() == 0) 0 else lineSizes.keyAt(lineSizes.size() - 1) + 1
                        val list = ArrayList<Int>(size)
                        for (i in 0 until size) list.add(lineSizes.get(i))
                        list
                    }
                }.onFailure { throwable -> logger.d("registerProvider", throwable) }.getOrNull()
            }
        } catch (e: Exception) {
            logger.d("handleSavedState", e)
        }
    }

    override fun extractScrollInfo(state: ScrollableState?): Triple<Int, Int, Int>? {
         // Non-grid states yield null, which getScrollY treats as no change.
         return (state as? LazyGridState)?.let { stateHolder ->
             Triple(
                stateHolder.firstVisibleItemIndex,
                stateHolder.firstVisibleItemScrollOffset,
                stateHolder.layoutInfo.visibleItemsInfo.size,
             )
         }
    }
}

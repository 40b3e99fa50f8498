package com.solraren.android.core.communication.analytics.model

import android.graphics.Rect
import androidx.annotation.CallSuper
import com.solraren.android.core.features.logging.Logger
import kotlin.math.min

internal abstract class VerticalLazyBaseUiNodeScroller(private val node: UiNode) : UiNodeScroller {
    private val logger = Logger("VerticalLazyBaseUiNodeScroller")

    override val scrollRect: Rect = Rect()

    private var lastItemIndex = -1
    private var lastProcessedItem = -1
    private var isFirstScroll = true

    @CallSuper
    override suspend fun endScrolling() {
        logger.log("restoring initial state")
        restoreInitialState()
        logger.log("end scroller")
    }

    final override fun startScrolling() {
        resetState()
        logger.log("start scrolling, scroll rect: $scrollRect")

        // Find last item to know where we can stop scrolling
        lastItemIndex = node.children.lastOrNull()?.position ?: -1
        logger.log("final item: $lastItemIndex")

        // Last processed item keeps track of the (fully) visible items so we can skip yet unseen items
        lastProcessedItem = -1
        isFirstScroll = true
    }

    final override suspend fun scrollToNextPage(): UiNodeScroller.Page {
        val page: UiNodeScroller.Page
        // The first call only scrolls to the top and reports that page. It is also the last page
        // when every item already fits.
        if (isFirstScroll) {
            isFirstScroll = false

            // scroll to top if needed and skip scrolling once
            scrollTo(0)
            updateLastProcessed(getItemBottoms())

            // If we don't need to scroll, set it last page as well
            page = UiNodeScroller.Page(
                progressCount = lastProcessedItem + 1,
                progressTotal = lastItemIndex + 1,
                rect = scrollRect,
                isFirst = true,
                isLast = lastProcessedItem >= lastItemIndex
            )
        }
        else {
            // save current state
            val tops = getItemBottoms()

            // Scroll only 1 page at a time
            val scrollHeight = scrollRect.height()
            scrollByHeight(scrollHeight)

            val newTops = getItemBottoms()

            // Detect how far we actually scrolled
            val key = (tops.keys intersect newTops.keys).firstOrNull()
            // Distance is measured on a position visible before and after scrolling. A bottom of
            // 900 before and 300 after gives 600. With no shared position, a full page is assumed.
            val scrolledBy = if (key != null) {
                tops.getOrElse(key) { 0 } - newTops.getOrElse(key) { 0 }
            }
            else {
                scrollRect.height()
            }
            logger.log("scrolledBy: $scrolledBy")

            // Update last processed
            updateLastProcessed(newTops)

            // Detect if we are at the end (last row of items is visible)
            val lastRow =
                !(lastProcessedItem < lastItemIndex && scrolledBy > 0)

            // Return the exposure rect
            // If we hit the last row, adjust to show the last full row
            val rect = Rect(scrollRect)
            if (lastRow) {
                // Show previous page for last row
                rect.top = rect.bottom - scrolledBy
                // Make sure we don't have a bigger bottom than the lastFullyVisibleItem
                rect.bottom = min(
                    rect.bottom,
                    newTops.filterKeys { it <= lastItemIndex }.values.maxOrNull()
                        ?: rect.bottom
                )
                // Keeps the rect from inverting after the bottom is lowered.
                rect.top = min(rect.top, rect.bottom)
            }

            page = UiNodeScroller.Page(
                progressCount = min(lastProcessedItem, lastItemIndex) + 1,
                progressTotal = lastItemIndex + 1,
                rect = rect,
                isFirst = false,
                isLast = lastRow
            )
        }
        logger.log("returning: $page")
        return page
    }

    // Map of childIndex -> childBottom for all children in given node
    protected fun getItemBottoms(): LinkedHashMap<Int, Int> =
        LinkedHashMap<Int, Int>().apply {
            node.children.forEach { child ->
                put(child.position, child.bounds.bottom)
            }
        }

    abstract suspend fun restoreInitialState()

    abstract suspend fun scrollByHeight(height: Int)

    abstract suspend fun scrollTo(index: Int)

    abstract fun resetState()

    private fun updateLastProcessed(itemBottoms: LinkedHashMap<Int, Int>) {
        // Store indexes of rows that fit in the surface
        val processed = itemBottoms
            .filterValues { it <= scrollRect.bottom }
            .keys

        processed.lastOrNull()?.let {
            lastProcessedItem = it
            logger.log("last fully processed item: $lastProcessedItem")
        }
    }
}

/*
 * Scrolls a Compose lazy vertical list for the shared base scroller by replaying a saved position.
 * updateScrollOffsets records the node's bounds in root into scrollRect, an adjusted first index
 * and the pixel offset into the first child. runScroll then jumps to that index and scrolls by
 * that offset. Each scroll calls a callback, then reads the semantics scroll axis value every 60
 * ms until two reads in a row match.
 */
package com.solraren.android.compose.analytics.uinodescroller

import androidx.compose.ui.semantics.ScrollAxisRange

import com.solraren.android.compose.utils.ComposeUiNodeImpl
import com.solraren.android.compose.utils.adjustIndexForScroll
import com.solraren.android.core.communication.analytics.model.VerticalLazyBaseUiNodeScroller
import com.solraren.android.core.features.logging.Logger

import kotlinx.coroutines.delay

internal class VerticalLazyUiNodeScroller(
    private val composeNode: ComposeUiNodeImpl,
    private val scrollToCallback: (index: Int) -> Unit,
    private val scrollByCallback: (x: Float, y: Float) -> Unit,
    private val scrollAxisRange: ScrollAxisRange
) : VerticalLazyBaseUiNodeScroller(composeNode) {

    /**
     * Both saved values are written only by updateScrollOffsets, so runScroll before that call
     * scrolls to index 0 with offset 0.
     */
    private var scrollPosition: Int = 0
    private var listOffset = 0

    private val logger = Logger("VerticalLazyUiNodeScroller")

    override suspend fun runScroll() {
        scrollTo(scrollPosition)
        scrollBy(listOffset)
    }

    override suspend fun scrollBy(value: Int) {
        var startPos = scrollAxisRange.value()
        logger.d("scrollBy: $value, start pos: $startPos")
        scrollByCallback(0f, value.toFloat())
        delay(60L)
        var endPos = scrollAxisRange.value()
        // Wait until the scroll position settles
        while (endPos != startPos) {
            startPos = endPos
            delay(60L)
            endPos = scrollAxisRange.value()
        }
        logger.d("scrollBy end pos: $endPos")
    }

    override suspend fun scrollTo(position: Int) {
        var startPos = scrollAxisRange.value()
        logger.d("scrollTo: $position, start pos: $startPos")
        scrollToCallback(position)
        delay(60L)
        var endPos = scrollAxisRange.value()
        // Wait until the scroll position settles
        while (endPos != startPos) {
            startPos = endPos
            delay(60L)
            endPos = scrollAxisRange.value()
        }
        logger.d("scrollTo end pos: $endPos")
    }

    /**
     * Throws IllegalStateException when the node has no semantics node, leaving both saved values
     * unchanged.
     */
    override fun updateScrollOffsets() {
        // Get the current scroll rect
        composeNode.getSemanticsNode()?.let { scrollNode ->
            val bounds = scrollNode.boundsInRoot
            val top = bounds.top.toInt()
            val left = bounds.left.toInt()
            val right = bounds.right.toInt()
            val bottom = bounds.bottom.toInt()
            scrollRect.set(left, top, right, bottom)
        } ?: throw IllegalStateException("Not a scrolling node")

        // Find out the first child that is visible
        val visibleIndex = 0
        // The index starts at 0 and is passed through adjustIndexForScroll before it is stored.
        scrollPosition = adjustIndexForScroll(composeNode, visibleIndex)

        // The current offset within the first cell
        listOffset = scrollRect.top - (composeNode.getChildren().firstOrNull()?.getBounds()?.top ?: 0)
    }
}

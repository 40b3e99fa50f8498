/*
 * Scrolls a vertical Compose scroll container for the shared base scroller using only a scroll-by
 * callback. Absolute targets become deltas from the current semantics scroll axis value. Each
 * scroll waits until that value stops changing. startScrolling fills scrollRect from the node's
 * bounds in root and throws when the node has no semantics node.
 */
package com.solraren.android.compose.analytics.uinodescroller

import androidx.compose.ui.semantics.ScrollAxisRange

import com.solraren.android.compose.utils.ComposeUiNodeImpl
import com.solraren.android.core.communication.analytics.model.VerticalScrollBaseUiNodeScroller
import com.solraren.android.core.features.logging.Logger

import kotlinx.coroutines.delay

internal class VerticalScrollNodeUiNodeScroller(
    private val composeNode: ComposeUiNodeImpl,
    private val scrollByCallback: (x: Float, y: Float) -> Unit,
    private val scrollAxisRange: ScrollAxisRange
) : VerticalScrollBaseUiNodeScroller() {

    private val logger = Logger("VerticalScrollNodeUiNodeScroller")

    /**
     * Offsets are measured from 0, which is the container's top.
     */
    override fun getScrollStartOffset() = 0

    /**
     * The float axis value is truncated to Int, so 120.7 reads as 120.
     */
    override fun getCurrentScrollOffset() = scrollAxisRange.value().toInt()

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

    /**
     * x is ignored. From offset 300, a target of 500 scrolls by 200 and a target of 100 scrolls by
     * -200.
     */
    override suspend fun scrollTo(x: Int, position: Int) {
        logger.d("scrollTo: $position, b calling scrollBy")
        scrollBy(position - getCurrentScrollOffset())
    }

    override fun startScrolling() {
        composeNode.getSemanticsNode()?.let { scrollNode ->
            val bounds = scrollNode.boundsInRoot
            val top = bounds.top.toInt()
            val left = bounds.left.toInt()
            val right = bounds.right.toInt()
            val bottom = bounds.bottom.toInt()
            scrollRect.set(left, top, right, bottom)
            logger.d("start scrolling, scroll rect: $scrollRect")
        } ?: throw IllegalStateException("Not a scrolling node")
    }
}

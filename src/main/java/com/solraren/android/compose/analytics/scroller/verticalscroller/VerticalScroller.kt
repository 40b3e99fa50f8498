package com.solraren.android.compose.analytics.scroller.verticalscroller

import android.graphics.Rect

import androidx.compose.ui.semantics.ScrollAxisRange

import com.solraren.android.core.communication.compose.ComposePageScroller

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max

internal class VerticalScroller(
    override val containerId: String,
    private val bounds: Rect,
    private val axisRange: ScrollAxisRange,
    private val onScroll: (Float, Float) -> Boolean,
) : ComposePageScroller {
    /**
     * Fixed at construction from the offset at that moment, e.g. offset 1500, height 1000 gives
     * ceil(2500 / 1000) = 3.
     */
    private val pageCount = ceil((currentOffset() + bounds.height()) / bounds.height()).toInt()
    private val startOffset = currentOffset().toInt()

    override fun getBounds(): Rect {
        return bounds
    }

    override suspend fun scroll(loop: suspend (Int) -> Unit) {
        val originalOffset = currentOffset()
        try {
            val containerHeight = bounds.height().toFloat()
            var scrollIterationsCount = 0
            loop(scrollIterationsCount)

            // Each step moves to the next lower page start until offset 0 is reached, e.g. with 3
            // pages loop runs at the start offset, then 1000, then 0.
            do {
                scrollIterationsCount++
                val remainingScrolls = pageCount - 1 - scrollIterationsCount
                val nextScrollPosition = max(remainingScrolls * containerHeight, 0f)
                scrollTo(nextScrollPosition)
                loop(scrollIterationsCount)
            } while (nextScrollPosition > 0)
        } finally {
            // Restores the offset captured at the start, even if loop or scrollTo throws.
            onScroll(0f, originalOffset - currentOffset())
        }
    }

    override fun getStartOffset(): Int = startOffset

    override fun getPageCount(): Int = pageCount

    private fun currentOffset() = axisRange.value()

    /**
     * animated scroll to [offset]. This will wait asynchronously until the scrolling
     * operation is completed by observing changes to the axisRange scroll value
     */
    private suspend fun scrollTo(offset: Float) {
        // coerce value within the range of 0 to the max scroll value
        val baseEndValue = offset.coerceIn(0f, axisRange.maxValue())
        val scrollOffset = baseEndValue - currentOffset()
        if (scrollOffset != 0f) {
            onScroll(0f, scrollOffset)
            // 1000L here represents a max timeout of 1 second to wait until the scroller reaches the target offset
            withTimeout(1000L) {
                delay(DELAY)
                while (abs(currentOffset() - baseEndValue) >= SCROLL_THRESHOLD) {
                    delay(DELAY)
                }
            }
        }
    }
}

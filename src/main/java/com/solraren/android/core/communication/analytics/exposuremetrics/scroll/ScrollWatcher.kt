/*
 * Reports scroll offset changes from a subclass-supplied source to a listener through a debouncer.
 * notifyScrollListener compares the current offsets with the last reported ones, and on a change
 * it submits them along with the time since scrolling started. The submitted task stores the
 * offsets as the new baseline and restarts timing.
 */
package com.solraren.android.core.communication.analytics.exposuremetrics.scroll

import com.solraren.android.core.utils.Debouncer

internal typealias ScrollListener = (scrollDepthX: Int, scrollDepthY: Int, scrolledDuration: Long) -> Unit

internal abstract class ScrollWatcher(protected val debouncer: Debouncer) {
    protected abstract val scrollX: Int
    protected abstract val scrollY: Int

    internal var heatmapId: String? = null
    private var lastScrollX: Int = 0
    private var lastScrollY: Int = 0
    private var scrollStartTime: Long = 0L
    private var lastNotifyTime: Long = 0L

    internal var isMain: Boolean = false
    internal var scrollListener: ScrollListener? = null

    open fun reset() {
        scrollStartTime = 0L
        lastNotifyTime = 0L
    }

    /**
     * A change noticed at 1000 ms makes this true until 1300 ms; after reset zeroes
     * lastNotifyTime, it reads false.
     */
    fun wasRecentlyScrolled() = (System.currentTimeMillis() - lastNotifyTime) < SCROLL_NO_DEBOUNCE_TIME_MS

    open fun notifyScrollListener() {
        scrollListener?.let { listener ->
            if (scrollStartTime == 0L) {
                scrollStartTime = System.currentTimeMillis()
            }

            val scrollX = scrollX
            val scrollY = scrollY

            if (scrollX != lastScrollX || scrollY != lastScrollY) {
                val scrollTimeDuration = System.currentTimeMillis().let { now ->
                    val duration = now - scrollStartTime
                    lastNotifyTime = now
                    duration
                }

                // Baselines update only when the task runs, so changes before then are still timed
                // from the same start.
                debouncer.submit {
                    listener(scrollX, scrollY, scrollTimeDuration)
                    lastScrollX = scrollX
                    lastScrollY = scrollY
                    scrollStartTime = 0L
                }
            }
        }
    }

    final override fun toString(): String =
        "${this::class.java.simpleName}(viewScrollX=$scrollX, viewScrollY=$scrollY, isMain=$isMain, heatmapId=$heatmapId)"

    internal companion object {
        private const val SCROLL_NO_DEBOUNCE_TIME_MS = 300L
    }
}

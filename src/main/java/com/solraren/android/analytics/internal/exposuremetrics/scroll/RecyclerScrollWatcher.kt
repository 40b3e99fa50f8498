/*
 * Tracks a RecyclerView's scroll as running sums of the dx and dy values its scroll listener
 * receives, then notifies through the base class's weak view reference. The listener is added by a
 * task posted to the view, so counting starts only after the view's queue runs that task. reset
 * removes the listener through withView, so it does nothing once the view has been collected.
 */
package com.solraren.android.analytics.internal.exposuremetrics.scroll

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solraren.android.core.utils.Debouncer

/**
 * Listens for scroll events on a [RecyclerView], and tracks the total accumulated scroll,
 * i.e. the sum of the `dx` and `dy` amounts passed to [RecyclerView.OnScrollListener.onScrolled].
 */
internal class RecyclerScrollWatcher(recyclerView: RecyclerView, debouncer: Debouncer) :
    ViewScrollWatcher<RecyclerView>(recyclerView, debouncer) {

    override var scrollX: Int = 0
        private set

    override var scrollY: Int = 0
        private set

    private val recyclerScrollListener = RecyclerScrollListener(this)

    init {
        recyclerView.post { recyclerView.addOnScrollListener(recyclerScrollListener) }
    }

    override fun reset() {
        withView(RecyclerRemoveListenerAction(this))
    }

    private class RecyclerScrollListener(
        private val watcher: RecyclerScrollWatcher
    ) : RecyclerView.OnScrollListener() {
        /**
         * Totals accumulate across calls, so onScrolled(0, 120) followed by onScrolled(0, -20)
         * leaves scrollY at 100; reset does not zero them.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            watcher.scrollX += dx
            watcher.scrollY += dy
            // The notification goes through ViewRefreshAction, so it reaches listeners only while
            // the weakly held view is still alive.
            watcher.withView(ViewScrollWatcher.ViewRefreshAction(watcher))
        }
    }

    /**
     * The cast holds because withView only passes the view this watcher was built with, which the
     * constructor requires to be a RecyclerView.
     */
    private class RecyclerRemoveListenerAction(
        private val watcher: RecyclerScrollWatcher
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            (view as RecyclerView).removeOnScrollListener(watcher.recyclerScrollListener)
        }
    }
}

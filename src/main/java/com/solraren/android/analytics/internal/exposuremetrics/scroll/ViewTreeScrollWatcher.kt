/*
 * A scroll watcher for an ordinary view that implements OnScrollChangedListener. scrollX and
 * scrollY are read live from the view on every access, and each falls back to 0 once the view has
 * been collected. A scroll change only triggers the base notification while the view is alive.
 * reset removes this watcher from the view's current ViewTreeObserver.
 */
package com.solraren.android.analytics.internal.exposuremetrics.scroll

import android.view.View
import android.view.ViewTreeObserver
import com.solraren.android.core.utils.Debouncer

internal class ViewTreeScrollWatcher(view: View, debouncer: Debouncer) :
    ViewScrollWatcher<View>(view, debouncer),
    ViewTreeObserver.OnScrollChangedListener {

    /**
     * Unlike the RecyclerView watcher, these are not running totals: they return the view's
     * current scroll offset, for example 0 again after scrolling back to the top.
     */
    override val scrollX: Int
        get() = withView(ScrollXReader.SCROLL_X_READER) ?: 0

    override val scrollY: Int
        get() = withView(ScrollYReader.SCROLL_Y_READER) ?: 0

    override fun reset() {
        withView(ViewTreeRemoveListenerAction(this))
    }

    override fun onScrollChanged() {
        withView(ViewScrollWatcher.ViewRefreshAction(this))
    }

    private class ScrollXReader : (View) -> Int {
        override fun invoke(v: View): Int = v.scrollX

        companion object {
            val SCROLL_X_READER = ScrollXReader()
        }
    }

    private class ScrollYReader : (View) -> Int {
        override fun invoke(v: View): Int = v.scrollY

        companion object {
            val SCROLL_Y_READER = ScrollYReader()
        }
    }

    private class ViewTreeRemoveListenerAction(
        private val watcher: ViewTreeScrollWatcher
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            view.viewTreeObserver.removeOnScrollChangedListener(watcher)
        }
    }
}

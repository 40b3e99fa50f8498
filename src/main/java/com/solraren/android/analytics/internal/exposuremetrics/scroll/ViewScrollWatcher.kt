/*
 * A base for scroll watchers tied to a weakly held view. Every view operation goes through
 * withView, which skips the action and returns null once the view is collected. Notifications,
 * from this class or its subclasses, are routed through ViewRefreshAction to reach ScrollWatcher's
 * own notifyScrollListener.
 */
package com.solraren.android.analytics.internal.exposuremetrics.scroll

import android.view.View
import com.solraren.android.core.communication.analytics.exposuremetrics.scroll.ScrollWatcher
import com.solraren.android.core.utils.Debouncer
import java.lang.ref.WeakReference

internal abstract class ViewScrollWatcher<V : View>(view: V, debouncer: Debouncer) : ScrollWatcher(debouncer) {

    private val viewRef = WeakReference(view)

    final override fun notifyScrollListener() {
        withView(ViewRefreshAction(this))
    }

    fun <R> withView(action: (View) -> R): R? {
        return viewRef.get()?.let { action(it) }
    }

    /**
     * This exists so the nested ViewRefreshAction can reach ScrollWatcher's implementation, which
     * it cannot call through super.
     */
    private fun superNotifyScrollListener() {
        super.notifyScrollListener()
    }

    class ViewRefreshAction(
        private val watcher: ViewScrollWatcher<*>
    ) : (View) -> Unit {
        override fun invoke(view: View) {
            watcher.superNotifyScrollListener()
        }
    }
}

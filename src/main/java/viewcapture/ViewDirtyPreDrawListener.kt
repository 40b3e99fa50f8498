package viewcapture

import android.view.View
import android.view.ViewTreeObserver
import com.solraren.android.internal.features.sessionreplay.viewcapturing.e
import com.solraren.android.internal.features.sessionreplay.viewcapturing.g
import java.lang.ref.WeakReference

class ViewDirtyPreDrawListener(
    private val viewRef: WeakReference<*>,
    private val thread: e,
    private val value: Long
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Held weakly. Once the view is collected nothing is marked.
        val view = viewRef.get() as? View
        if (view?.isDirty == true) {
            // Marks the entry keyed by value, if one is cached.
            val cached = thread.c.get(value) as g?
            cached?.d = true
        }
        // Always true, so drawing is never cancelled.
        return true
    }
}

/*
 * Before each draw, marks the cached bitmap for the key value as dirty when the weakly held view
 * is still alive and dirty itself. A collected view or a missing cache entry is skipped, and
 * drawing is never blocked.
 */
package viewcapture

import android.view.View
import android.view.ViewTreeObserver
import com.solraren.android.internal.features.sessionreplay.viewcapturing.BitmapCaptureCache
import com.solraren.android.internal.features.sessionreplay.viewcapturing.ViewBitmapHolder
import java.lang.ref.WeakReference

class ViewDirtyPreDrawListener(
    private val viewRef: WeakReference<*>,
    private val thread: BitmapCaptureCache,
    private val value: Long
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        val view = viewRef.get() as? View
        if (view?.isDirty == true) {
            val cached: ViewBitmapHolder? = thread.bitmapHolders.get(value)
            cached?.isDirty = true
        }
        return true
    }
}

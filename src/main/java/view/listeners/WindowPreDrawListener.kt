/*
 * Forwards every pre-draw pass to windowsProcessor.onDraw and returns true, so the frame is always
 * drawn and never cancelled.
 */
package view.listeners

import android.view.ViewTreeObserver
import com.solraren.android.internal.features.sessionreplay.processing.windows.WindowCallbacks

internal class WindowPreDrawListener(private val windowsProcessor: WindowCallbacks) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        windowsProcessor.onDraw.invoke()
        return true
    }
}

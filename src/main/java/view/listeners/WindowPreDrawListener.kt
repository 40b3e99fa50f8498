package view.listeners

import android.view.ViewTreeObserver
import com.solraren.android.internal.features.sessionreplay.processing.windows.e

class WindowPreDrawListener(private val windowsProcessor: e) :
    ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        windowsProcessor.a.invoke()
        // Returning true lets the frame draw; this only observes.
        return true
    }
}

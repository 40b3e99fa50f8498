package view.listeners

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.ui.platform.AndroidComposeView
import com.urbanairship.android.layout.util.FullScreenAdjustResizeWorkaround

class MultiLayoutListener(
    private val multiType: Int,
    private val value: Any
) : ViewTreeObserver.OnGlobalLayoutListener {


    /**
     * multiType decides what value holds: 0 nothing, 1 an AndroidComposeView, anything else a
     * FullScreenAdjustResizeWorkaround. A wrong pairing fails the cast.
     */
    override fun onGlobalLayout() {
        when (multiType) {
            // Nothing to do for this type
            0 -> return

            1 -> {
                val androidComposeView = value as AndroidComposeView
                androidComposeView.V()
                return
            }
        }

        val workaround = value as FullScreenAdjustResizeWorkaround
        val r = Rect()
        workaround.a.getWindowVisibleDisplayFrame(r)
        val visibleHeight = r.bottom - r.top

        // Acts only when the visible height differs from the one stored in workaround.b.
        if (visibleHeight != workaround.b) {

            val screenHeight = workaround.a.rootView.height
            // Screen 2000 and visible 1200 give 800, above 500, so the content height becomes
            // 1200.
            val keyboardHeight = screenHeight - visibleHeight

            // Set the height of the content view to either the visible area or the screen height, minus the
            // keyboard.
            if (keyboardHeight > screenHeight / 4) {
                // keyboard probably just became visible
                workaround.c.height = screenHeight - keyboardHeight
            } else {
                // keyboard probably just became hidden
                workaround.c.height = screenHeight
            }

            workaround.a.requestLayout()
            // Stored so later passes at the same height do nothing.
            workaround.b = visibleHeight
        }
    }
}

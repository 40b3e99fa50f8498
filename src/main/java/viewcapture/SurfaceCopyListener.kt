/*
 * Finishes a texture view copy: it releases the surface first in every case, logs success or the
 * failure code through g, and then shuts the handler thread down with quitSafely.
 */
package viewcapture

import android.os.HandlerThread
import android.view.PixelCopy
import android.view.Surface
import com.solraren.android.internal.features.sessionreplay.viewcapturing.g

class SurfaceCopyListener(
    private val surface: Surface,
    private val thread: g,
    private val value: HandlerThread
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        surface.release()
        if (copyResult == PixelCopy.SUCCESS) {
            thread.b_4.a("Successfully copied texture view to bitmap")
        } else {
            thread.b_4.c("Failed to copy texture view to bitmap: $copyResult")
        }
        value.quitSafely()
    }
}

/*
 * Handles a PixelCopy result in one of two ways chosen by listenerType, with value and otherValue
 * cast to types that depend on that choice. Type 0 completes c with the capture result or fails it
 * with the error code; any other type logs the outcome through g and then stops the handler
 * thread.
 */
package viewcapture

import android.os.HandlerThread
import android.view.PixelCopy
import com.solraren.android.internal.features.sessionreplay.threading.c
import com.solraren.android.internal.features.sessionreplay.viewcapturing.d
import com.solraren.android.internal.features.sessionreplay.viewcapturing.g

class PixelCopyResultListener(
    private val listenerType: Int,
    private val value: Any,
    private val otherValue: Any
) : PixelCopy.OnPixelCopyFinishedListener {

    override fun onPixelCopyFinished(copyResult: Int) {
        when (listenerType) {
            0 -> {
                // These casts throw ClassCastException if the constructor arguments do not match
                // type 0.
                val screenCaptureDeferredResult = value as c
                val screenCaptureResult = otherValue as d.d_2
                if (copyResult == PixelCopy.SUCCESS) {
                    screenCaptureDeferredResult.b(screenCaptureResult)
                } else {
                    screenCaptureDeferredResult.c(
                        "PixelCopy capture failed: error $copyResult"
                    )
                }
            }
            else -> {
                val thread = value as g
                val handlerThread = otherValue as HandlerThread
                if (copyResult == PixelCopy.SUCCESS) {
                    thread.b_4.a("Successfully copied surface view to bitmap")
                } else {
                    thread.b_4.c("Failed to copy surface view to bitmap: $copyResult")
                }
                // Runs after logging in both branches; quitSafely lets messages already queued
                // finish before the thread stops.
                handlerThread.quitSafely()
            }
        }
    }
}

/*
 * Stamps the current uptime under this frame timestamp in both the frame and focus time records of
 * a renderer's frameTimer.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.os.SystemClock
import com.belritra.datacapture.core.internal.module.gl.GlFrameRenderer
import com.belritra.datacapture.core.internal.module.utils.TimestampKey

class FocusTimestampRecorder(
    val timestamp: Long
) : (GlFrameRenderer) -> Unit {

    override fun invoke(renderer: GlFrameRenderer) {
        var now = SystemClock.uptimeMillis()
        val frameTimer = renderer.frameTimer
        // Both records are written under the frameTimer lock so readers never see one record
        // updated without the other.
        synchronized(frameTimer) {
            frameTimer.frameTimes.records[TimestampKey(timestamp)] = now
            frameTimer.focusTimes.records[TimestampKey(timestamp)] = now
        }
    }
}

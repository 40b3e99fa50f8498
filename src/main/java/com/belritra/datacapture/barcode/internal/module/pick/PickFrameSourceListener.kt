/*
 * Watches incoming frames only while the source is ON, and detaches itself from the source once a
 * frame reports a positive width and height. The attach, state-change and stop callbacks take no
 * action.
 */
package com.belritra.datacapture.barcode.internal.module.pick

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState

internal class PickFrameSourceListener : FrameSourceListener {
    override fun onListenerAttached(source: FrameSource) {
    }

    override fun onStateChanged(source: FrameSource, state: FrameSourceState) {
    }

    override fun onFrameAvailable(source: FrameSource, frame: FrameData) {
        // Frames that arrive in any other state are skipped, and the listener stays registered.
        if (source.currentState != FrameSourceState.ON) {
            return
        }

        val nativeImageBuffer = frame.imageBuffer().proxyAdapter
        val width = nativeImageBuffer.buffer.width
        val height = nativeImageBuffer.buffer.height
        // Both dimensions must be positive. A 0 by 480 frame, for example, keeps the listener
        // attached for the next frame.
        if (height > 0 && width > 0) {
            // The first frame with a usable size ends the observation.
            source.removeListener(this)
            return
        }
    }

    override fun onFrameSourceStopped(source: FrameSource) {
    }
}

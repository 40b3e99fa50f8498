/*
 * Watches a frame source and reacts only to delivered frames: when the source reports ON, the
 * listener detaches itself and then throws NullPointerException. The attach, state change and stop
 * callbacks do nothing.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState

internal class SparkFrameSourceListener : FrameSourceListener {

    override fun onListenerAttached(source: FrameSource) {
    }

    override fun onStateChanged(source: FrameSource, state: FrameSourceState) {
    }

    override fun onFrameSourceStopped(source: FrameSource) {
    }

    override fun onFrameAvailable(source: FrameSource, frame: FrameData) {
        if (source.currentState === FrameSourceState.ON) {
            // Detaching happens before the throw, so the listener is already removed from the
            // source when the exception leaves this call.
            source.removeListener(this)
            throw NullPointerException()
        }
    }
}

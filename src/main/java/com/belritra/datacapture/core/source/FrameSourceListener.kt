package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.data.FrameData

/** Told of a frame source's state and of each frame it puts out. */
interface FrameSourceListener {

    fun onListenerAttached(source: FrameSource) {}

    fun onStateChanged(source: FrameSource, state: FrameSourceState) {}

    fun onFrameSourceStopped(source: FrameSource) {}

    fun onFrameAvailable(source: FrameSource, frame: FrameData) {}
}

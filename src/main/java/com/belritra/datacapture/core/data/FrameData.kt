package com.belritra.datacapture.core.data

/** One frame of a frame source. */
interface FrameData {

    fun imageBuffer(): ImageBuffer

    /** Time of the frame, in nanoseconds. */
    val timestamp: Long
        get() = 0L
}

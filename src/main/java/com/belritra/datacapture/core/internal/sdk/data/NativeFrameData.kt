package com.belritra.datacapture.core.internal.sdk.data

import com.belritra.datacapture.core.data.ImageBuffer

/** A frame as the recognition engine holds it: its image and its time in nanoseconds. */
class NativeFrameData(val imageBuffer: ImageBuffer, val timestamp: Long)

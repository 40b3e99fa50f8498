package com.belritra.datacapture.barcode.internal.module.spark.data

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.source.FrameSourceListener
import com.belritra.datacapture.core.source.FrameSourceState

/**
 * The only callback with a body is d. The other three ignore their arguments.
 */
internal class SparkFrameSourceListener : FrameSourceListener {

    override fun a(source: FrameSource) {
    }

    override fun b(source: FrameSource, state: FrameSourceState) {
    }

    override fun c(source: FrameSource) {
    }

    override fun d(source: FrameSource, frame: FrameData) {
        // === is an identity check, which matches == for an enum constant like
        // FrameSourceState.ON. Any other value returns at once with no effect.
        if (source.d() === FrameSourceState.ON) {
            source.a(this)
            throw NullPointerException()
        }
    }
}

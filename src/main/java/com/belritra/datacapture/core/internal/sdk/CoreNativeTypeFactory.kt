package com.belritra.datacapture.core.internal.sdk

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.data.ImageBuffer
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush
import com.belritra.datacapture.core.ui.style.Brush

/** Turns the engine's types into the public ones. */
object CoreNativeTypeFactory {

    @JvmStatic
    fun convert(frameData: NativeFrameData): FrameData = object : FrameData {
        override fun imageBuffer(): ImageBuffer = frameData.imageBuffer

        override val timestamp: Long
            get() = frameData.timestamp
    }

    @JvmStatic
    fun convertFrameData(frameData: NativeFrameData): FrameData = convert(frameData)

    @JvmStatic
    fun toFrameData(frameData: NativeFrameData): FrameData = convert(frameData)

    @JvmStatic
    fun convertBrush(brush: NativeBrush): Brush = Brush(brush.fillColor, brush.strokeColor, brush.strokeWidth)
}

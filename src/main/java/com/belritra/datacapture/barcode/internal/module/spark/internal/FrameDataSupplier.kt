/*
 * Zero-argument function holding a NativeFrameData; every invoke converts it afresh to a FrameData
 * through CoreNativeTypeFactory.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import kotlin.jvm.internal.Lambda

internal class FrameDataSupplier(@JvmField val frameData: NativeFrameData) :
    Lambda<FrameData>(0), Function0<FrameData> {

    /**
     * Nothing is cached, so repeated calls repeat the conversion.
     */
    override fun invoke() =
        CoreNativeTypeFactory.convert(frameData)
}

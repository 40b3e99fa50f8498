/*
 * Holds a NativeFrameData and delays its conversion. Each invoke passes the held data to
 * CoreNativeTypeFactory.convertFrameData and returns the result, so the conversion runs on each
 * call rather than at construction.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FrameDataSupplierH(
    val data: NativeFrameData
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return CoreNativeTypeFactory.convertFrameData(data)
    }
}

/*
 * Zero-argument function over a stored NativeTrackedBarcode; invoke converts it with
 * BarcodeNativeTypeFactory.convert and returns the result as Any.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the converted form of the captured native barcode.
 */
class TrackedBarcodeSource(@JvmField val barcode: NativeTrackedBarcode) : Lambda<Any>(0), Function0<Any> {
    /**
     * Each invoke repeats the conversion; this class holds only the native barcode, never the
     * converted form.
     */
    override fun invoke(): Any {
        return BarcodeNativeTypeFactory.convert(barcode)
    }
}

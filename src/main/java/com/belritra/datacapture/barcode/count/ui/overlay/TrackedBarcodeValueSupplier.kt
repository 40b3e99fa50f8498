/*
 * Wraps a NativeTrackedBarcode as a zero-argument function; invoke returns that barcode converted
 * by BarcodeNativeTypeFactory.convert, typed as Any.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the converted form of the captured native barcode.
 */
class TrackedBarcodeValueSupplier(@JvmField val barcode: NativeTrackedBarcode) : Lambda<Any>(0), Function0<Any> {
    /**
     * No result is cached between calls; every invoke converts the stored barcode again.
     */
    override fun invoke(): Any {
        return BarcodeNativeTypeFactory.convert(barcode)
    }
}

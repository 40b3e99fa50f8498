/*
 * Wraps one NativeTrackedBarcode; each invoke returns the output of
 * BarcodeNativeTypeFactory.convert for that barcode, typed as Any.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the converted form of the captured native barcode.
 */
class TrackedBarcodeResultSupplier(@JvmField val barcode: NativeTrackedBarcode) : Lambda<Any>(0), Function0<Any> {
    /**
     * Conversion is done lazily here and repeated on every invoke rather than kept.
     */
    override fun invoke(): Any {
        return BarcodeNativeTypeFactory.convert(barcode)
    }
}

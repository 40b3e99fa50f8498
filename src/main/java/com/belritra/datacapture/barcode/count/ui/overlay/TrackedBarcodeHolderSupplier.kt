/*
 * Zero-argument function over a stored NativeTrackedBarcode; invoking it returns
 * BarcodeNativeTypeFactory.convert applied to that barcode, typed as Any.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the converted form of the captured native barcode.
 */
class TrackedBarcodeHolderSupplier(@JvmField val barcode: NativeTrackedBarcode) : Lambda<Any>(0), Function0<Any> {
    /**
     * Conversion happens at call time, not at construction, and again on each later call.
     */
    override fun invoke(): Any {
        return BarcodeNativeTypeFactory.convert(barcode)
    }
}

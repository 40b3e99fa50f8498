/*
 * Holds one NativeTrackedBarcode; invoke converts it through BarcodeNativeTypeFactory.convert and
 * returns the converted value as Any.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies the converted form of the captured native barcode.
 */
class TrackedBarcodeFactorySupplier(@JvmField val barcode: NativeTrackedBarcode) : Lambda<Any>(0), Function0<Any> {
    /**
     * Nothing is cached here: a repeated invoke repeats the conversion of the same stored barcode.
     */
    override fun invoke(): Any {
        return BarcodeNativeTypeFactory.convert(barcode)
    }
}

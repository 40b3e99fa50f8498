/*
 * Holds a NativeTrackedBarcode and delays its conversion. Each invoke passes the held barcode to
 * BarcodeNativeTypeFactory.convertTrackedBarcode and returns that result, so a fresh conversion
 * happens on every call.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class TrackedBarcodeSupplierJ(
    val barcode: NativeTrackedBarcode
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return BarcodeNativeTypeFactory.convertTrackedBarcode(barcode)
    }
}

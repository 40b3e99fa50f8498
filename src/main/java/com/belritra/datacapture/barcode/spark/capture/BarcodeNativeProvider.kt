/*
 * Wraps one native barcode as a zero-argument function that converts it to the public Barcode type
 * when invoked.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

internal class BarcodeNativeProvider(val barcode: NativeBarcode) : () -> Barcode {
    /**
     * No result is cached, so each call runs the conversion again.
     */
    override fun invoke(): Barcode {
        return BarcodeNativeTypeFactory.convertBarcode(barcode)
    }
}

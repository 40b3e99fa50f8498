package com.belritra.datacapture.barcode.internal.sdk

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode

/** Wraps the recognizer's objects in the library's public types. */
object BarcodeNativeTypeFactory {

    @JvmStatic
    fun convertBarcode(barcode: NativeBarcode): Barcode = Barcode(barcode)

    @JvmStatic
    fun convertTrackedBarcode(barcode: NativeTrackedBarcode): TrackedBarcode = TrackedBarcode(barcode)

    @JvmStatic
    fun convert(barcode: NativeTrackedBarcode): TrackedBarcode = convertTrackedBarcode(barcode)

    @JvmStatic
    fun convertTrackedBarcodes(barcodes: Collection<NativeTrackedBarcode>): List<TrackedBarcode> =
        barcodes.map { convertTrackedBarcode(it) }
}

package com.belritra.datacapture.barcode.data

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/** A recognized barcode: its symbology, data and place in the frame. */
class Barcode(val record: NativeBarcode) {

    val symbology: Symbology
        get() = record.symbology

    /** The data as text, or null if it is not valid UTF-8. */
    val data: String?
        get() = record.utf8String

    val rawData: ByteArray
        get() = record.rawData

    val location: Quadrilateral
        get() = record.location
}

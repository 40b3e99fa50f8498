package com.belritra.datacapture.barcode.internal.sdk.data

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/** A barcode as the recognizer reports it. */
class NativeBarcode(
    val symbology: Symbology,
    val utf8String: String?,
    val rawData: ByteArray,
    val location: Quadrilateral,
    val globalId: Int? = null,
)

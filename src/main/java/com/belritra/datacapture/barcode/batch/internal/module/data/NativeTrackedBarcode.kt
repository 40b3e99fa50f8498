package com.belritra.datacapture.barcode.batch.internal.module.data

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.core.common.geometry.Quadrilateral

/** A barcode that the tracker follows from frame to frame under one identifier. */
class NativeTrackedBarcode(
    val identifier: Int,
    val barcode: NativeBarcode,
) {
    val location: Quadrilateral
        get() = barcode.location
}

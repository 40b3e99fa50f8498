/*
 * A zero-argument function typed to yield a nullable BarcodeCount. Its invoke ignores the
 * constructor argument and returns null on every call.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class NullBarcodeCountSupplierD(
    count: BarcodeCount?
) : Lambda<BarcodeCount?>(0), Function0<BarcodeCount?> {

    override fun invoke(): BarcodeCount? {
        return null
    }
}

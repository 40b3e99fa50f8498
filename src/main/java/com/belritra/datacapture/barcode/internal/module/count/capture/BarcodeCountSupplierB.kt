/*
 * Wraps a BarcodeCount as a zero-argument function, so code that expects a Function0 gets the same
 * stored instance on every invoke.
 */
package com.belritra.datacapture.barcode.internal.module.count.capture

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BarcodeCountSupplierB(
    val count: BarcodeCount
) : Lambda<BarcodeCount>(0), Function0<BarcodeCount> {

    override fun invoke(): BarcodeCount {
        return count
    }
}

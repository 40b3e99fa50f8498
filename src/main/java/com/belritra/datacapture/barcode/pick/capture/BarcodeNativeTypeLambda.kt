/*
 * A zero-argument function object typed to return Any. Invoking it calls
 * BarcodeNativeTypeFactory.createNativeType and ignores that call's result.
 */
package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

internal class BarcodeNativeTypeLambda : () -> Any {
    override fun invoke(): Any {
        BarcodeNativeTypeFactory.createNativeType()
        // Always fails with an exception.
        throw NullPointerException()
    }
}

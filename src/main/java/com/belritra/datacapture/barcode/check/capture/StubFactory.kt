/*
 * Factory lambda that calls the native conversion, then throws NullPointerException, so it never
 * returns.
 */
package com.belritra.datacapture.barcode.check.capture

import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory

class StubFactory protected constructor() : () -> Any {

    override fun invoke(): Any {
        BarcodeNativeTypeFactory.convertNative()
        throw NullPointerException()
    }
}

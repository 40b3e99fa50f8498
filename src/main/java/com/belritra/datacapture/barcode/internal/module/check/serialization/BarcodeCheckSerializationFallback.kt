/*
 * Zero-argument supplier whose invoke always throws NullPointerException, returning nothing.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization

internal class BarcodeCheckSerializationFallback : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}

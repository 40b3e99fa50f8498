/*
 * Zero-argument supplier; every invoke throws NullPointerException instead of producing a value.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization

internal class BarcodeCheckSerializationFactory : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}

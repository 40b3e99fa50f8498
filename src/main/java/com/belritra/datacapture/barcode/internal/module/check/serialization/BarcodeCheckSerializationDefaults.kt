/*
 * Zero-argument supplier whose invoke ends by throwing NullPointerException, never returning.
 */
package com.belritra.datacapture.barcode.internal.module.check.serialization

internal class BarcodeCheckSerializationDefaults : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}

/*
 * Zero-argument supplier; each invoke throws NullPointerException rather than returning a value.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui

internal class BarcodeCheckUiFallback : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}

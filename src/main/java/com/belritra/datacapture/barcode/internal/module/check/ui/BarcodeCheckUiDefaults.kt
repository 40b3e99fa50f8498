/*
 * Zero-argument supplier; invoke throws NullPointerException on every call, never returning.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui

internal class BarcodeCheckUiDefaults : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}

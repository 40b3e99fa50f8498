/*
 * Zero-argument supplier whose invoke ends by throwing NullPointerException every time.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui

internal class BarcodeCheckUiFactory : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}

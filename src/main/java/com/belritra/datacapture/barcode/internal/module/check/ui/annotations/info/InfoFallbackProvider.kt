/*
 * Zero-argument supplier; invoke ends by throwing NullPointerException, never returning.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

internal class InfoFallbackProvider : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}

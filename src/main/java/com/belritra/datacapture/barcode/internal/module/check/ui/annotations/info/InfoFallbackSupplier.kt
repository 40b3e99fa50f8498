/*
 * Zero-argument supplier whose invoke always throws NullPointerException instead of returning.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

internal class InfoFallbackSupplier : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}

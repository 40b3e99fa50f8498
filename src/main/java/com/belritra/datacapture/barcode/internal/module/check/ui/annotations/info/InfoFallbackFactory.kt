/*
 * Zero-argument supplier whose invoke throws NullPointerException on every call.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info

internal class InfoFallbackFactory : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}

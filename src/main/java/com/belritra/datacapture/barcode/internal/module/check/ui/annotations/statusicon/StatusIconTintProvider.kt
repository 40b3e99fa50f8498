/*
 * No-argument function object; each invoke call throws NullPointerException instead of returning.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

internal class StatusIconTintProvider : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}

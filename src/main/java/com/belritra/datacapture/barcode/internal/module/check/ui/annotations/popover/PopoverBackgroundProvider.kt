/*
 * No-argument function object whose invoke always throws NullPointerException instead of
 * returning.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.popover

internal class PopoverBackgroundProvider : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}

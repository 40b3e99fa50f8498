package com.belritra.datacapture.barcode.internal.module.check.ui.overlay

/**
 * No-argument function object whose invoke always throws NullPointerException instead of
 * returning.
 */
internal class OverlayRefreshTask : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}

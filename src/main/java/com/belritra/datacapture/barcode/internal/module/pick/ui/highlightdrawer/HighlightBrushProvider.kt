/*
 * Zero-argument function returning Any. Its invoke always throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

internal class HighlightBrushProvider : () -> Any {
    override operator fun invoke(): Any {
        throw NullPointerException()
    }
}

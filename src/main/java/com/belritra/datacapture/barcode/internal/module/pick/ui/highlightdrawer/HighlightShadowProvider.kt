/*
 * Zero-argument function returning Any. Its invoke always throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer

internal class HighlightShadowProvider : () -> Any {
    override operator fun invoke(): Any {
        throw NullPointerException()
    }
}

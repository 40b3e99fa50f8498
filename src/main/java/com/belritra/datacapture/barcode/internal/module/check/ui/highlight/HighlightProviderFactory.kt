/*
 * The factory is a singleton, but it builds a new RectangleHighlightProvider on every invocation.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.highlight

internal object HighlightProviderFactory : () -> Any? {
    override fun invoke(): Any? {
        return RectangleHighlightProvider()
    }
}

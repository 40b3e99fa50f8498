/*
 * Supplier with no arguments whose every invoke throws NullPointerException, so it has no normal
 * result.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

internal class SecondPlaceholderSupplier : () -> Unit {
    override operator fun invoke(): Nothing = throw NullPointerException()
}

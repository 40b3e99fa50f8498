/*
 * Invoking this supplier with no arguments always throws NullPointerException; it never completes
 * with Unit.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

internal class FirstPlaceholderSupplier : () -> Unit {
    override operator fun invoke(): Nothing = throw NullPointerException()
}

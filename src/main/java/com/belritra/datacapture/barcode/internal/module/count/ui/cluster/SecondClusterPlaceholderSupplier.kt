/*
 * Internal supplier with no arguments; every invoke throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

internal class SecondClusterPlaceholderSupplier : () -> Unit {
    override operator fun invoke(): Nothing = throw NullPointerException()
}

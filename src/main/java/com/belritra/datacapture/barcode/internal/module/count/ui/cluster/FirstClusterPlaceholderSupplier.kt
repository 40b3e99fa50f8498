/*
 * Public supplier with no arguments whose invoke always throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

class FirstClusterPlaceholderSupplier : () -> Unit {
    override operator fun invoke(): Nothing = throw NullPointerException()
}

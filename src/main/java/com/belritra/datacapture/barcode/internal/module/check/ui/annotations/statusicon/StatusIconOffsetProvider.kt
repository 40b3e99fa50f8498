/*
 * No-argument function object whose invoke always throws NullPointerException when called.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon

internal class StatusIconOffsetProvider : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }
}

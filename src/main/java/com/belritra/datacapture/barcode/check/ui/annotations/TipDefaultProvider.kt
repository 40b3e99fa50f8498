/*
 * Supplies false as the default tip flag on every call.
 */
package com.belritra.datacapture.barcode.check.ui.annotations

internal class TipDefaultProvider : () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}

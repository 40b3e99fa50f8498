/*
 * Singleton predicate that ignores its barcode and returns false on every call, keeping no state.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

object BarcodeFalsePredicate : (TrackedBarcode) -> Boolean {
    override fun invoke(barcode: TrackedBarcode): Boolean {
        return false
    }
}

/*
 * A shared no-argument function whose invoke does nothing, for required callback slots.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

object EmptyAction : () -> Unit {
    override fun invoke() {}
}

/*
 * Singleton no-argument function whose invoke does nothing when called.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

object UnusedAction : () -> Unit {
    override fun invoke() {}
}

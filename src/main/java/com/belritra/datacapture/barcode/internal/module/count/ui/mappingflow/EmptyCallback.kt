/*
 * Singleton no-op callback; invoking it only returns Unit, with no side effects.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.mappingflow

internal object EmptyCallback : () -> Unit {
    override fun invoke() = Unit
}

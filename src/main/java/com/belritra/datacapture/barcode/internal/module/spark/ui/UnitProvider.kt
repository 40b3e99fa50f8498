/*
 * Singleton no-argument function that does nothing and returns Unit, usable as a no-op callback.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui

internal object UnitProvider : () -> Unit {
    override fun invoke() = Unit
}

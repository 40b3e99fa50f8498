/*
 * A no-argument function that returns null on every call, with no state.
 */
package com.belritra.datacapture.barcode.batch.capture

internal class NullValueSupplier protected constructor() : () -> Any? {

    override fun invoke(): Any? = null
}

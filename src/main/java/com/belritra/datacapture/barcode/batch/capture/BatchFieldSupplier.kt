/*
 * A no-argument function that returns the native implementation held by the given batch's proxy
 * adapter.
 */
package com.belritra.datacapture.barcode.batch.capture

internal class BatchFieldSupplier(val batch: BarcodeBatch) : () -> Any? {

    override fun invoke(): Any? {
        return batch.proxyAdapter.nativeImpl
    }
}

/*
 * A no-argument function whose every call throws NullPointerException instead of returning a
 * value.
 */
package com.belritra.datacapture.barcode.batch.capture

internal class BatchStubSupplierEleven protected constructor() : () -> Any? {

    override fun invoke() = throw NullPointerException()
}

/*
 * Supplier of Any? that never returns a value; each invoke throws NullPointerException.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

class SparkStubSupplierA protected constructor() : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }

}

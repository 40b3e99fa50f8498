/*
 * Supplier of Any? that throws NullPointerException rather than producing a result.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

class SparkStubSupplierG protected constructor() : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }

}

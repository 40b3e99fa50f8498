/*
 * Supplier declared as () -> Any? that throws NullPointerException whenever it runs.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

class SparkStubSupplierY protected constructor() : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }

}

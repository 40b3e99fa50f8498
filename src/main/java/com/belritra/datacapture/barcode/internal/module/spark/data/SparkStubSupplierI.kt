/*
 * No-argument Any? supplier; every invoke throws NullPointerException before any value exists.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

class SparkStubSupplierI protected constructor() : () -> Any? {
    override fun invoke(): Any? {
        throw NullPointerException()
    }

}

/*
 * No-argument function that does nothing and returns Unit on every call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

class SparkUnitSupplierN protected constructor() : () -> Unit {
    override fun invoke() {
        return Unit
    }

}

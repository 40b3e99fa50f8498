/*
 * Zero-argument () -> Unit that has no side effects and simply returns Unit.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

class SparkUnitSupplierO protected constructor() : () -> Unit {
    override fun invoke() {
        return Unit
    }

}

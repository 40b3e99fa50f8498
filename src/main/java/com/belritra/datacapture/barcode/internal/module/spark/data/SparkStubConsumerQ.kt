/*
 * Consumes a Boolean; each invoke ends by throwing NullPointerException, never returning.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

class SparkStubConsumerQ protected constructor() : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        throw NullPointerException()
    }

}

/*
 * Accepts any value, including null, and throws NullPointerException on each call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data

class SparkStubConsumerW protected constructor() : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        throw NullPointerException()
    }

}

package com.belritra.datacapture.barcode.internal.module.spark.internal

/**
 * Hands out a mode's native session when asked (written from its callers: SparkScanSession
 * invokes it lazily, SparkScanInternal passes a lambda over its native scan).
 */
fun interface SessionProvider<T> {
    fun invoke(): T
}

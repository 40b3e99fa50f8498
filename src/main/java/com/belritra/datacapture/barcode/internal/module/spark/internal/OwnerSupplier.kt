/*
 * Zero-argument function that returns the SparkScanInternal it was constructed with on every call.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import kotlin.jvm.internal.Lambda

internal class OwnerSupplier(@JvmField val owner: SparkScanInternal) :
    Lambda<SparkScanInternal>(0), Function0<SparkScanInternal> {

    override fun invoke() = owner
}

/*
 * Zero-argument function returning its owner's session; that field is a val, so every call yields
 * the same instance.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import kotlin.jvm.internal.Lambda

internal class SessionGetter(@JvmField val owner: SparkScanInternal) :
    Lambda<SparkScanSession>(0), Function0<SparkScanSession> {

    override fun invoke() = owner.session
}

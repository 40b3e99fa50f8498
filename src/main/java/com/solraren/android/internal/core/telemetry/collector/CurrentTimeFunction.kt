package com.solraren.android.internal.core.telemetry.collector

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Stands in for the reference System::currentTimeMillis with no arguments, so it can be passed
 * wherever a Function0<Long> clock is expected.
 */
internal object CurrentTimeFunction : FunctionReferenceImpl(
    0,
    System::class.java,
    "currentTimeMillis",
    "currentTimeMillis()J",
    0,
), Function0<Long> {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}

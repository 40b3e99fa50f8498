/*
 * Supplies the current wall-clock time in epoch milliseconds as a plain function.
 */
package com.solraren.android.internal.core.telemetry.collector

internal object CurrentTimeFunction : () -> Long {
    override fun invoke(): Long {
        return System.currentTimeMillis()
    }
}

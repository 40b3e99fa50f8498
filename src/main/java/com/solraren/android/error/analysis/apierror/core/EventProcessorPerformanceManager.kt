/*
 * Holds an on/off flag, a time provider and a telemetry sender, while its companion maps elapsed
 * time against a millisecond threshold to a load level from 0 to 3.
 */
package com.solraren.android.error.analysis.apierror.core

import com.solraren.android.core.features.logging.Logger

internal class EventProcessorPerformanceManager(
    private val timeProvider: () -> Any,
    private val telemetrySender: ApiErrorTelemetrySender,
) {
    var enabled = true

    private val logger = Logger("EventProcessorPerformanceManager")

    companion object {
        val lowLoadRange = Double.NEGATIVE_INFINITY..1.0
        val mediumLoadRange = 1.0..2.0
        val highLoadRange = 2.0..4.0

        // Nanoseconds are divided by the threshold in nanoseconds: 150 ms elapsed against a 100 ms
        // threshold gives load 1.5, level 1. A boundary value takes the lower level because ranges
        // are checked in order, and a zero threshold gives level 0.
        fun computeLoadLevel(elapsedNanos: Number, thresholdMillis: Long): Int {
            val load = if (thresholdMillis == 0L) {
                0.0
            } else {
                // Load over 1.0 means it's spent more time than threshold
                elapsedNanos.toDouble() / (thresholdMillis * 1_000_000.0)
            }
            return when (load) {
                in lowLoadRange -> 0
                in mediumLoadRange -> 1
                in highLoadRange -> 2
                else -> 3
            }
        }
    }
}

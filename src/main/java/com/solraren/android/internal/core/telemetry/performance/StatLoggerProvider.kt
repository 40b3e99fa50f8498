/*
 * Creates the logger for CPU stat-read failures, which CpuDataProvider uses as a lazy initializer.
 */
package com.solraren.android.internal.core.telemetry.performance

import com.solraren.android.core.features.logging.Logger

internal object StatLoggerProvider : Function0<Logger> {
    override fun invoke(): Logger = Logger("PerformanceDataProviderStat")
}

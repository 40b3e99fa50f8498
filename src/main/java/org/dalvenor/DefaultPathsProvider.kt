/*
 * Supplies the default settings list: four fixed setting constants, returned in the same order on
 * every call.
 */
package org.dalvenor

internal object DefaultPathsProvider : Function0<List<SettingBase>> {
    override fun invoke(): List<SettingBase> {
        return listOf<SettingBase>(BatchFlushIntervalSetting.BATCH_FLUSH_INTERVAL, BatchMaxSizeSetting.BATCH_MAX_SIZE, LogSampleRateSetting.LOG_SAMPLE_RATE, MetricsSampling.PERFORMANCE_METRICS_SAMPLING)
    }
}

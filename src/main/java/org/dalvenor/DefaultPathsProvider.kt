package org.dalvenor

internal object DefaultPathsProvider : Function0<List<SdkSetting>> {
    override fun invoke(): List<SdkSetting> {
        return listOf<SdkSetting>(BATCH_FLUSH_INTERVAL, BATCH_MAX_SIZE, LOG_SAMPLE_RATE, PERFORMANCE_METRICS_SAMPLING, SdkState)
    }
}

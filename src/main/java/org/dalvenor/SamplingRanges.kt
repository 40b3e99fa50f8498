package org.dalvenor

/**
 * Accepted ranges of the remote int settings (see SettingBase.resolve): trace sampling is a rate out
 * of 10000, log sampling a percentage, batch size in kilobytes and flush interval in seconds.
 */
object SamplingRanges {
    @JvmField val performance: IntProgression = 0..10000
    @JvmField val logSampleRateRange: IntProgression = 0..100
    @JvmField val batchMaxSizeRange: IntProgression = 1..1000
    @JvmField val batchFlushIntervalRange: IntProgression = 10..3600
}

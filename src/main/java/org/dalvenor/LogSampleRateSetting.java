package org.dalvenor;

import kotlin.ranges.IntProgression;

public final class LogSampleRateSetting extends SettingBase {
    public static final LogSampleRateSetting LOG_SAMPLE_RATE;

    static {
        IntProgression range = SamplingRanges.logSampleRateRange;
        // Defaults to 1. Flags 16 leaves bit 8 clear, so the range's upper bound applies.
        LOG_SAMPLE_RATE = new LogSampleRateSetting("logSampleRate", 1, range.getFirst(), range.getLast(), 16);
    }

    public LogSampleRateSetting(String name, int value, int min, int max, int flags) {
        super(name, value, min, max, flags);
    }
}

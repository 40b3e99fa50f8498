package org.dalvenor;

import kotlin.ranges.IntProgression;

public final class BatchFlushIntervalSetting extends SettingBase {
    public static final BatchFlushIntervalSetting BATCH_FLUSH_INTERVAL;

    static {
        IntProgression range = SamplingRanges.batchFlushIntervalRange;
        // Defaults to 240. Flags 16 has no bit 8 set, so the upper bound from the range is kept.
        BATCH_FLUSH_INTERVAL = new BatchFlushIntervalSetting("batchFlushInterval", 240, range.getFirst(), range.getLast(), 16);
    }

    public BatchFlushIntervalSetting(String name, int value, int min, int max, int flags) {
        super(name, value, min, max, flags);
    }
}

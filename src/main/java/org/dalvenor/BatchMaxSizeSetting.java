package org.dalvenor;

import kotlin.ranges.IntProgression;

public final class BatchMaxSizeSetting extends SettingBase {
    public static final BatchMaxSizeSetting BATCH_MAX_SIZE;

    static {
        IntProgression range = SamplingRanges.batchMaxSizeRange;
        // Defaults to 15. Flags 16 leaves bit 8 clear, so the range's upper bound applies.
        BATCH_MAX_SIZE = new BatchMaxSizeSetting("batchMaxSize", 15, range.getFirst(), range.getLast(), 16);
    }

    public BatchMaxSizeSetting(String name, int value, int min, int max, int flags) {
        super(name, value, min, max, flags);
    }
}

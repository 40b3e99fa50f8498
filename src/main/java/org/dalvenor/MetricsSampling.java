package org.dalvenor;

import kotlin.ranges.IntProgression;

public final class MetricsSampling extends SettingBase
{
    public static final MetricsSampling PERFORMANCE_METRICS_SAMPLING;
    
    static {
        // Bounds are the first and last values of SamplingRanges.performance, so changing that
        // progression moves them; the value is 1 and the flags 16.
        final IntProgression performance = SamplingRanges.performance;
        PERFORMANCE_METRICS_SAMPLING = new MetricsSampling("performanceMetricsSampling", 1, performance.getFirst(), performance.getLast(), 16);
    }
    
    public MetricsSampling(final String name, final int value, final int min, final int max, final int flags) {
        super(name, value, min, max, flags);
    }
}

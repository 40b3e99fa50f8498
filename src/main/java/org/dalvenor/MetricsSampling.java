package org.dalvenor;

import kotlin.ranges.IntProgression;

public final class MetricsSampling extends SettingBase
{
    public static final MetricsSampling PERFORMANCE_METRICS_SAMPLING;
    
    static {
        // Bounds are the first and last values of SamplingRanges.performance, so changing that
        // progression moves them; id is 1 and default 16.
        final IntProgression performance = SamplingRanges.performance;
        PERFORMANCE_METRICS_SAMPLING = new MetricsSampling("performanceMetricsSampling", 1, performance.getFirst(), performance.getLast(), 16);
    }
    
    public MetricsSampling(final String key, final int id, final int min, final int max, final int defaultValue) {
        super(key, id, min, max, defaultValue);
    }
}

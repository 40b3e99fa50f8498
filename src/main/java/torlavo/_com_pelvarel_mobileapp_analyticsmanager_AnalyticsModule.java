package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this marker; differs from the di variant only by package path.
 */
@AggregatedDeps
public class _com_pelvarel_mobileapp_analyticsmanager_AnalyticsModule {
}

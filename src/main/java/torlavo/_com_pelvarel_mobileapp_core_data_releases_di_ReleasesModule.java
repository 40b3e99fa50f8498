package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this marker; distinct from the releasesPDP module by its releases path.
 */
@AggregatedDeps
public class _com_pelvarel_mobileapp_core_data_releases_di_ReleasesModule {
}

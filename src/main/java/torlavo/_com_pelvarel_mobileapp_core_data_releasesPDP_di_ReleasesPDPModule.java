package torlavo;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Hilt reads this marker; distinct from the releases module by its releasesPDP path.
 */
@AggregatedDeps
public class _com_pelvarel_mobileapp_core_data_releasesPDP_di_ReleasesPDPModule {
}

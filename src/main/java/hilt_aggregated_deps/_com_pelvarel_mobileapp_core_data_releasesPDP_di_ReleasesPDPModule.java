/*
 * Registers ReleasesPDPModule with Hilt's SingletonComponent, using an otherwise empty class
 * annotated with AggregatedDeps in this package.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelvarel.mobileapp.core.data.releasesPDP.di.ReleasesPDPModule"
)
public class _com_pelvarel_mobileapp_core_data_releasesPDP_di_ReleasesPDPModule {
}

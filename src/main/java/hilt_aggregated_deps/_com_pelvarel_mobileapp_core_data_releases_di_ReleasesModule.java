/*
 * Adds the releases ReleasesModule to Hilt's SingletonComponent through an empty marker class
 * carrying AggregatedDeps.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelvarel.mobileapp.core.data.releases.di.ReleasesModule"
)
public class _com_pelvarel_mobileapp_core_data_releases_di_ReleasesModule {
}

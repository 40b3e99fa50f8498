/*
 * Installs the analyticsmanager AnalyticsModule into Hilt's SingletonComponent by annotating an
 * empty class with AggregatedDeps.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelvarel.mobileapp.analyticsmanager.AnalyticsModule"
)
public class _com_pelvarel_mobileapp_analyticsmanager_AnalyticsModule {
}

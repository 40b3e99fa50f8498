/*
 * Installs BagUseCaseModule into Hilt's SingletonComponent by way of an AggregatedDeps annotation
 * on an otherwise empty class.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelvarel.mobileapp.core.domain.bag.di.BagUseCaseModule"
)
public class _com_pelvarel_mobileapp_core_domain_bag_di_BagUseCaseModule {
}

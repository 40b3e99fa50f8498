/*
 * Lists ShoppingPreferencesModule as a module of Hilt's SingletonComponent, using an empty class
 * whose only content is the AggregatedDeps annotation.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.pelvarel.mobileapp.core.data.shoppingprefs.di.ShoppingPreferencesModule"
)
public class _com_pelvarel_mobileapp_core_data_shoppingprefs_di_ShoppingPreferencesModule {
}

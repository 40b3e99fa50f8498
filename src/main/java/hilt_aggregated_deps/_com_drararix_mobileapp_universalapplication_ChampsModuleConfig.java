/*
 * Marks ChampsModuleConfig for installation into Hilt's SingletonComponent through an empty holder
 * class annotated with AggregatedDeps.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "com.drararix.mobileapp.universalapplication.ChampsModuleConfig"
)
public class _com_drararix_mobileapp_universalapplication_ChampsModuleConfig {
}

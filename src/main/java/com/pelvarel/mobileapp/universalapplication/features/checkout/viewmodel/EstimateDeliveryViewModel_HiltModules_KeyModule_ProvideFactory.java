/*
 * Supplies KeyModule's constant true as a boxed Boolean. create() returns one shared instance,
 * built when InstanceHolder is first used.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EstimateDeliveryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        static final EstimateDeliveryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstimateDeliveryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        boolean provide = EstimateDeliveryViewModel_HiltModules.KeyModule.provide();
        // Boxes the value, and the static provide() below returns the same value without boxing.
        return Boolean.valueOf(provide);
    }

    public static EstimateDeliveryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Every call returns this same object, since the factory keeps no state.
        EstimateDeliveryViewModel_HiltModules_KeyModule_ProvideFactory estimateDeliveryViewModel_HiltModules_KeyModule_ProvideFactory = InstanceHolder.INSTANCE;
        return estimateDeliveryViewModel_HiltModules_KeyModule_ProvideFactory;
    }

    public static boolean provide() {
        return EstimateDeliveryViewModel_HiltModules.KeyModule.provide();
    }
}

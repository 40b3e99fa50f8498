/*
 * Registers EstimateDeliveryViewModel with Hilt's view model lookup in two parts that share one
 * lazy class key. BindsModule, installed in ViewModelComponent, binds the injected view model into
 * the HiltViewModelMap of ViewModel instances. KeyModule, installed in ActivityRetainedComponent,
 * adds a constant true entry for the same class to the key set.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = EstimateDeliveryViewModel.class)
public final class EstimateDeliveryViewModel_HiltModules {
    private EstimateDeliveryViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @LazyClassKey(EstimateDeliveryViewModel.class)
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(EstimateDeliveryViewModel estimateDeliveryViewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @LazyClassKey(EstimateDeliveryViewModel.class)
        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        public static boolean provide() {
            return true;
        }
    }
}

/*
 * Registers AddressVerificationViewModel with Hilt through two modules keyed by the same class.
 * BindsModule, installed in ViewModelComponent, puts the view model into the view model map as a
 * ViewModel. KeyModule, installed in ActivityRetainedComponent, adds a matching entry to the key
 * set. Both entries are needed for the class to be found and built through Hilt's view model
 * lookup.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = AddressVerificationViewModel.class)
public final class AddressVerificationViewModel_HiltModules {
    /**
     * The private constructor stops the holder from being instantiated; it only groups the two
     * modules.
     */
    private AddressVerificationViewModel_HiltModules() {}

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @LazyClassKey(AddressVerificationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AddressVerificationViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(AddressVerificationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}

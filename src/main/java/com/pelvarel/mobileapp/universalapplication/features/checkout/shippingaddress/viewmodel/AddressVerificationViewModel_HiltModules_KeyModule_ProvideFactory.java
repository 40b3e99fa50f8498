/*
 * Supplies the boxed true value of KeyModule.provide as a Factory, backed by one shared instance.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    /**
     * Boxes the primitive result of provide on each call.
     */
    @Override
    public Boolean get() {
        return provide();
    }

    public static AddressVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddressVerificationViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The instance is created when InstanceHolder is first touched, which happens on the first
     * create call. Class initialization makes that creation happen only once, even across threads.
     */
    public static final class InstanceHolder {
        static final AddressVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressVerificationViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}

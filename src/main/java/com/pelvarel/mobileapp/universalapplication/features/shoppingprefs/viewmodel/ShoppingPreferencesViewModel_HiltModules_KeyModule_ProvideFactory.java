/*
 * Dagger Factory for a Boolean in the KeyModule provide binding; get returns the same constant on
 * every call and keeps no state.
 */
package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingPreferencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override
    public final Boolean get() {
        // Boolean.TRUE is the JDK's shared cached instance, so no allocation happens per call.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}

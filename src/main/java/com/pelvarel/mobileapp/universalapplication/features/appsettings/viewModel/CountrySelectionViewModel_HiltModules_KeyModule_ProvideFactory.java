/*
 * Dagger factory that supplies a Boolean for the view model's key module; the nested
 * InstanceHolder declares no members.
 */
package com.pelvarel.mobileapp.universalapplication.features.appsettings.viewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    @Override // javax.inject.Provider
    public final Boolean get() {
        // Returns the shared Boolean.TRUE constant on every call, with no dependencies consulted.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
    }
}

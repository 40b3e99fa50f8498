/*
 * Dagger Factory for the KeyModule entry of SignInViewModel, returning a Boolean from get().
 */
package com.pelvarel.mobileapp.universalapplication.features.login.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        // Returns TRUE on every call, with no dependencies consulted.
        return Boolean.TRUE;
    }
}

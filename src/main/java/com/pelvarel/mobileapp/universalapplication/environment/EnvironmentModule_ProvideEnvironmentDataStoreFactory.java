/*
 * A second factory for EnvironmentDataStore beside EnvironmentDataStore_Factory, likewise holding
 * no providers, so get draws on no injected inputs.
 */
package com.pelvarel.mobileapp.universalapplication.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No qualifier or scope is named for this binding.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnvironmentModule_ProvideEnvironmentDataStoreFactory implements Factory<EnvironmentDataStore> {

    @Override // javax.inject.Provider
    public final EnvironmentDataStore get() {
        throw null;
    }
}

/*
 * Factory that hands EnvironmentDataStore to the dependency graph; with no fields, get has no
 * injected inputs to use.
 */
package com.pelvarel.mobileapp.universalapplication.environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Neither annotation names a qualifier or scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnvironmentDataStore_Factory implements Factory<EnvironmentDataStore> {

    @Override // javax.inject.Provider
    public final EnvironmentDataStore get() {
        throw null;
    }
}

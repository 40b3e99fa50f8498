/*
 * Factory through which the dependency graph obtains EnvironmentProvider; it has no fields, so get
 * has no providers to read from.
 */
package com.pelvarel.mobileapp.universalapplication.environment;

import com.pelvarel.mobileapp.core.common.environment.EnvironmentProvider;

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
public final class EnvironmentConfigModule_ProvideEnvironmentProviderFactory implements Factory<EnvironmentProvider> {

    @Override // javax.inject.Provider
    public final EnvironmentProvider get() {
        throw null;
    }
}

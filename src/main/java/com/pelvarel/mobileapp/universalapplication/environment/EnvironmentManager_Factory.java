/*
 * Factory that makes EnvironmentManager available to the dependency graph; it holds no providers,
 * so get has no injected inputs.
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
public final class EnvironmentManager_Factory implements Factory<EnvironmentManager> {

    @Override // javax.inject.Provider
    public final EnvironmentManager get() {
        throw null;
    }
}
